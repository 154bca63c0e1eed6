package com.miroto.flygo;

/**
 * contentContainer (2131230944) shares numbering with base2's container2 (2131230942).
 */
public final class R$id {
  public static int contentContainer = 2131230944;

  public static int errorLayout = 2131231001;

  public static int ivBack = 2131231061;

  public static int progressBar = 2131231904;

  public static int topBar = 2131232307;

  public static int tvRetry = 2131232348;

  public static int tvTitle = 2131232349;

  public static int unified_tab_container = 2131232363;

  public static int webView = 2131232382;

  private R$id() {}
}

package com.miroto.base2;

/**
 * container2 shares one numbering with flygo's contentContainer, 2131230942 against 2131230944.
 */
public final class R$id {
  public static int container2 = 2131230942;

  public static int leftBtn = 2131231770;

  public static int rightImage = 2131231916;

  public static int rightText = 2131231917;

  public static int root = 2131231921;

  public static int title = 2131232299;

  public static int tvLoadingMsg = 2131232347;

  private R$id() {}
}

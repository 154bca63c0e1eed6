package com.miroto.base2;

/**
 * view_common_title is the layout that CommonTitleView inflates into itself.
 */
public final class R$layout {
  public static int dialog_loading = 2131427420;

  public static int view_common_title = 2131427815;

  private R$layout() {}
}

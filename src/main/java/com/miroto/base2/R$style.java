package com.miroto.base2;

/**
 * media_BottomDialog is one below flygo's notAnimation, so the two classes share numbering.
 */
public final class R$style {
  public static int CustomLoadingDialog = 2131886374;

  public static int media_BottomDialog = 2131887271;

  private R$style() {}
}

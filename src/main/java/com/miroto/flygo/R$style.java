package com.miroto.flygo;

/**
 * notAnimation (2131887272) is one above base2's media_BottomDialog, so the two classes share one
 * numbering.
 */
public final class R$style {
  public static int Theme_flygo = 2131886739;

  public static int home_launcher = 2131887255;

  public static int notAnimation = 2131887272;

  private R$style() {}
}

package com.miroto.base2;

/**
 * Fields are static but not final, so callers read each id at run time.
 */
public final class R$drawable {
  public static int bg_loading_dialog = 2131165456;

  public static int black_round_btn_selector = 2131165462;

  private R$drawable() {}
}

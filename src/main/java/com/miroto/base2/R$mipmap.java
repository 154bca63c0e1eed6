package com.miroto.base2;

/**
 * btn_back is 2131623936, one below flygo's ic_back_topbar, so both classes share one numbering.
 */
public final class R$mipmap {
  public static int btn_back = 2131623936;

  private R$mipmap() {}
}

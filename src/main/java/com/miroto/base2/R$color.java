package com.miroto.base2;

/**
 * subject and white hold the same ids as in com.miroto.flygo.R$color; keep them equal.
 */
public final class R$color {
  public static int subject = 2131034971;

  public static int transparent = 2131034984;

  public static int white = 2131035086;

  private R$color() {}
}

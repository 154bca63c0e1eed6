package com.miroto.flygo;

/**
 * subject and white hold the same ids as in com.miroto.base2.R$color, so change them together.
 */
public final class R$color {
  public static int black = 2131034169;

  public static int black_white = 2131034170;

  public static int c8A8A8E_555555 = 2131034179;

  public static int purple_200 = 2131034940;

  public static int purple_500 = 2131034941;

  public static int purple_700 = 2131034942;

  public static int secondary_subject = 2131034966;

  public static int subject = 2131034971;

  public static int teal_200 = 2131034978;

  public static int teal_700 = 2131034979;

  public static int translate = 2131034982;

  public static int translucent = 2131034983;

  public static int white = 2131035086;

  public static int white_111111 = 2131035087;

  public static int white_222222 = 2131035088;

  private R$color() {}
}

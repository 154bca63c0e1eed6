package com.miroto.flygo;

/**
 * keep is the only raw id, and it is read at run time since the field is not final.
 */
public final class R$raw {
  public static int keep = 2131755008;

  private R$raw() {}
}

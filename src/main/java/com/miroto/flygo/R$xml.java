package com.miroto.flygo;

/**
 * The values skip 2132017155, 2132017157 and 2132017158, so none can be computed from another.
 */
public final class R$xml {
  public static int backup_rules = 2132017154;

  public static int data_extraction_rules = 2132017156;

  public static int network_security_config = 2132017159;

  private R$xml() {}
}

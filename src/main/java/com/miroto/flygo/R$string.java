package com.miroto.flygo;

/**
 * The five taku_ ids equal those in com.miroto.ad2.R$string, so change them together.
 */
public final class R$string {
  public static int app_name = 2131820604;

  public static int app_package_key = 2131820605;

  public static int qq_group = 2131820858;

  public static int scheme = 2131820861;

  public static int taku_app_id = 2131821027;

  public static int taku_app_key = 2131821028;

  public static int taku_full_placement_id = 2131821029;

  public static int taku_reward_placement_id = 2131821030;

  public static int taku_splash_placement_id = 2131821031;

  /**
   * This jumps to 2131821214, so string ids here are not contiguous.
   */
  public static int umeng_appkey = 2131821214;

  private R$string() {}
}

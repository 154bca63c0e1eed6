package com.miroto.ad2;

/**
 * These five ids equal the taku_ ids in com.miroto.flygo.R$string, so change both together.
 */
public final class R$string {
  public static int taku_app_id = 2131821027;

  public static int taku_app_key = 2131821028;

  public static int taku_full_placement_id = 2131821029;

  public static int taku_reward_placement_id = 2131821030;

  public static int taku_splash_placement_id = 2131821031;

  private R$string() {}
}

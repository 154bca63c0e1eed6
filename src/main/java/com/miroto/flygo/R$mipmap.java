package com.miroto.flygo;

/**
 * Ids run consecutively from 2131623937 to 2131623983 in name order. They start one above base2's
 * btn_back at 2131623936, so both classes draw from one numbering.
 */
public final class R$mipmap {
  public static int ic_back_topbar = 2131623937;

  public static int ic_back_topbar_white = 2131623938;

  public static int ic_cal = 2131623939;

  public static int ic_currency_converter = 2131623940;

  public static int ic_currency_logo = 2131623941;

  public static int ic_detail_flight = 2131623942;

  public static int ic_discover = 2131623943;

  public static int ic_discover_gray = 2131623944;

  public static int ic_edit = 2131623945;

  public static int ic_favorite = 2131623946;

  public static int ic_favorite_gray = 2131623947;

  public static int ic_flight_exchange = 2131623948;

  public static int ic_flight_strategy = 2131623949;

  public static int ic_history_clear = 2131623950;

  public static int ic_launcher = 2131623951;

  public static int ic_launcher_round = 2131623952;

  public static int ic_location = 2131623953;

  public static int ic_package = 2131623954;

  public static int ic_package2 = 2131623955;

  public static int ic_popcity_arrow = 2131623956;

  public static int ic_profile = 2131623957;

  public static int ic_profile_gray = 2131623958;

  public static int ic_query = 2131623959;

  public static int ic_query_fly = 2131623960;

  public static int ic_query_gray = 2131623961;

  public static int ic_query_logo = 2131623962;

  public static int ic_right = 2131623963;

  public static int ic_round_back = 2131623964;

  public static int ic_strategy = 2131623965;

  public static int ic_strategy_gray = 2131623966;

  public static int ic_strategy_logo = 2131623967;

  public static int ic_switch = 2131623968;

  public static int ic_tab_redpacket = 2131623969;

  public static int ic_translate = 2131623970;

  public static int ic_translate_copy = 2131623971;

  public static int ic_translate_fav = 2131623972;

  public static int ic_translate_favorite = 2131623973;

  public static int ic_translate_switch = 2131623974;

  public static int ic_translate_unfavorite = 2131623975;

  public static int ic_travel_tool_logo = 2131623976;

  public static int ic_watch_price = 2131623977;

  public static int ic_watch_price_gray = 2131623978;

  public static int ic_watch_price_logo = 2131623979;

  /**
   * The icon_ names come after every ic_ name and keep the run unbroken.
   */
  public static int icon_arrive = 2131623980;

  public static int icon_errordata = 2131623981;

  public static int icon_nodata = 2131623982;

  public static int image_icon_protect = 2131623983;

  private R$mipmap() {}
}

package com.miroto.flygo;

/**
 * activity_webview is the only layout id declared here.
 */
public final class R$layout {
  public static int activity_webview = 2131427356;

  private R$layout() {}
}

/*
 * Stand-in for the AnyThink (Taku) ad SDK, which is not served on any reachable registry. Ads
 * "load" at once and "show" as a plain panel on the activity, calling the listeners in the order
 * the SDK documents; no ad network is contacted.
 */
package com.anythink.core.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** What every stand-in ad shares: main-thread callbacks and the panel that stands for the ad. */
public final class StandInAd {
    /** How long a shown ad stays before it closes by itself, in milliseconds. */
    public static long showMillis = 1000;

    private StandInAd() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Puts a panel labelled with the ad's kind over the container; [onClose] runs when it goes, by a tap or after showMillis. */
    public static void show(Activity activity, ViewGroup container, String label, Runnable onClose) {
        ViewGroup parent = container != null ? container : (ViewGroup) activity.findViewById(android.R.id.content);
        TextView panel = new TextView(activity);
        panel.setText(label);
        panel.setTextColor(Color.WHITE);
        panel.setTextSize(24);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.rgb(40, 90, 160));
        boolean[] closed = {false};
        Runnable close = () -> {
            if (closed[0]) return;
            closed[0] = true;
            parent.removeView(panel);
            onClose.run();
        };
        panel.setOnClickListener(v -> close.run());
        parent.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(close, showMillis);
    }
}

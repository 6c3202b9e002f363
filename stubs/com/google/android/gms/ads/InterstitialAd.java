// Stand-in for the Google Mobile Ads library, which is not served here: a load answers on the main
// thread; show() covers the activity with a placeholder that a tap closes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Discards the id; the library keeps it and refuses to load without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds a main-looper turn later and needs a listener set first; the library fetches
     * over the network and may report onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Adds a tap-to-close view over the activity content and calls no listener methods, even when
     * nothing is loaded; the library opens its own full-screen activity, reports onAdOpened and
     * onAdClosed, and skips showing when no ad is loaded.
     */
    public void show() {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
        ((Activity) context).addContentView(placeholder,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loaded = false;
    }
}

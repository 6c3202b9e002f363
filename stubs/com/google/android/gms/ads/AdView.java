// Stand-in for the Google Mobile Ads library, which is not served here: a load answers on the
// main thread with a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    /**
     * Unlike the library's view, this takes no ad size or unit id from these attributes.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and always succeeds a main-looper turn later; the library fetches over
     * the network, may call onAdFailedToLoad, and throws if no size or unit id is set.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setBackgroundColor(Color.LTGRAY);
                addView(placeholder);
                // Needs setAdListener first, while the library loads without a listener.
                listener.onAdLoaded();
            }
        });
    }
}

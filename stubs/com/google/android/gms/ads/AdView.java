// Stand-in for Google Mobile Ads' banner view (the ads SDK is not served here): an empty frame that records the
// requests it gets and whether it is paused or was destroyed; no ad is ever fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private int loadedRequests;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only counts the request; the real AdView fetches an ad.
        loadedRequests++;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }

    public int getLoadedRequests() {
        return loadedRequests;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}

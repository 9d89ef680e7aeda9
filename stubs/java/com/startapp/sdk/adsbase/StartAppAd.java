// Stand-in for the StartApp ad SDK, which is not served here: an interstitial with no ad server
// behind it. loadAd makes it ready with a blank ad; showAd shows the blank ad, which closes at
// once, and the ad is used up.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Succeeds at once on the calling thread and never fails, unlike the SDK, which loads over the
     * network and answers later.
     */
    public void loadAd(AdEventListener listener) {
        ready = true;
        listener.onReceiveAd(this);
    }

    public void showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return;
        }
        ready = false;
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}

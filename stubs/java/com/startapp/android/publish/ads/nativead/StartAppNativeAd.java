/*
 * Stand-in for StartApp's StartAppNativeAd (an ad service, not rebuilt here): loadAd answers with
 * as many native ads as were asked for, unless a test has called setNoFill(true).
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private static boolean noFill;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /** For tests: answer every later request with no ad. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /**
     * Answers synchronously; the StartApp SDK answers after loading over the network.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        if (noFill) {
            listener.onFailedToReceiveAd(this);
            return;
        }
        for (int i = 1; i <= preferences.adsNumber; i++) {
            nativeAds.add(new NativeAdDetails("Sponsored app " + i));
        }
        listener.onReceiveAd(this);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}

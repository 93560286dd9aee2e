/*
 * Stand-in for StartApp's StartAppAd (an ad service, not rebuilt here).
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }
}

/*
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here): a plain box that
 * shows "Ad" once an ad was requested.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.AdRequest;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Fetches nothing, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}

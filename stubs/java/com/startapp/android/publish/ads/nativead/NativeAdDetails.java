/*
 * Stand-in for StartApp's NativeAdDetails (an ad service, not rebuilt here): a title and a plain
 * placeholder image.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public class NativeAdDetails {
    private final String title;
    private final Bitmap image;

    NativeAdDetails(String title) {
        this.title = title;
        image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF43A047);
    }

    /**
     * Empty: reports no impression, unlike StartApp.
     */
    public void sendImpression(Context context) {
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

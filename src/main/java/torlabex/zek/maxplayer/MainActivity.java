/*
 * Home screen with a banner and two buttons, one opening VideoActivity and one opening
 * FolderActivity. When AppConfig.adsEnabled is set, it also loads a StartApp native ad into an
 * image and a title and sets up an AdMob-style interstitial. A button tap records its destination
 * in adTarget; if an interstitial is loaded, it is shown and the close callback opens that
 * destination and requests the next ad, and otherwise the destination opens at once. The
 * interstitial is always created, but it is given a unit id, a listener and a load request only
 * when ads are enabled.
 */
package torlabex.zek.maxplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    private Button folderButton,startButton;

    private AdView adView;
    private int adTarget; // 0 -> videos, 1 -> folders
    /**
     * Stays null until onReceiveAd gets at least one native ad.
     */
    private NativeAdDetails nativeAd = null;
    private ImageView adImage = null;
    private TextView adTitle = null;


    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private com.startapp.android.publish.adsCommon.adListeners.AdEventListener nativeAdListener = new NativeAdListener();

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = this.findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        startButton = findViewById(R.id.llstart);
        startButton.setOnClickListener(new VideoClickListener());

        folderButton = findViewById(R.id.llfolder);
        folderButton.setOnClickListener(new FolderClickListener());

        interstitialAd = new InterstitialAd(this);

        if (AppConfig.adsEnabled) {
            // Native Ad showing code  from StartApp.com
            adImage = findViewById(R.id.imgFreeApp);
            adTitle = findViewById(R.id.txtFreeApp);

            if (null != adTitle) {
                adTitle.setText("Loading Native Ad...");
            }

            // Asks for one ad, with its bitmap downloaded automatically so the image is ready when
            // onReceiveAd runs.
            startAppNativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(1)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2)
                    ,
                    nativeAdListener);

            // SECTION : AdMob Interstitial Ad Code

            // get the interstitial ad unit id from values
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

            // handle Ad closed event here
            interstitialAd.setAdListener(new AdListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onAdClosed() {
                    // Only the two click listeners set adTarget, each to 0 or 1, so at most one of
                    // these two launches runs.
                    if(adTarget ==0){
                        startActivity(new Intent(MainActivity.this, VideoActivity.class));
                    }
                    if(adTarget ==1){
                        startActivity(new Intent(MainActivity.this, FolderActivity.class));
                    }
                    // A new ad is requested after each close, so the next button tap can show one.
                    loadAd();
                }
            });

            // load the first interstitial ad
            loadAd();
        }
    }
    class VideoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The target is stored before the ad is shown, because the close callback reads it
            // later to pick the destination.
            adTarget = 0;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, VideoActivity.class));
            }
        }

    }

    /**
     * Loads an interstitial ad with a test device request.
     */
    private void loadAd() {
        // Called once during setup and again after each interstitial closes.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    class FolderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            adTarget = 1;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, FolderActivity.class));
            }
        }

    }

    class NativeAdListener implements com.startapp.android.publish.adsCommon.adListeners.AdEventListener {

        @Override
        public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds();    // get NativeAds list
            if (nativeAds.size() > 0) {
                // Only the first ad is used, which matches the count of one requested in onCreate.
                nativeAd = nativeAds.get(0);
            }

            if (null != nativeAd) {
                // An impression is reported before the views are filled.
                nativeAd.sendImpression(MainActivity.this);

                if (null != adImage && null != adTitle) {
                    adImage.setEnabled(true);
                    adTitle.setEnabled(true);

                    adImage.setImageBitmap(nativeAd.getImageBitmap());
                    adTitle.setText(nativeAd.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            if (null != adTitle) {
                // On failure, the title shows an error and the image is left unchanged.
                adTitle.setText("Error while loading Native Ad");
            }

        }
    }
}

/*
 * Checks the start screen's buttons, the home screen's navigation and the native ad shown on home.
 * AppConfig.adsEnabled and StartAppNativeAd's no-fill switch are static, so adsBackOn restores
 * both after every test to keep later tests on the default ad path.
 */
package torlabex.zek.maxplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** The start screen and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void adsBackOn() {
        AppConfig.adsEnabled = true;
        StartAppNativeAd.setNoFill(false);
    }

    /**
     * Consumes the next started intent, so consecutive calls read consecutive starts.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startButtonOpensHomeAndBackOpensTheExitScreen() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        // Back on the start screen opens the exit screen instead of closing.
        start.onBackPressed();
        assertEquals(AdViewExit.class.getName(), next(start));
    }

    @Test
    public void videosAndFoldersOpenThroughTheInterstitialOrDirectlyWithAdsOff() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llstart).performClick();
        assertEquals(VideoActivity.class.getName(), next(home));
        home.findViewById(R.id.llfolder).performClick();
        assertEquals(FolderActivity.class.getName(), next(home));

        // With ads off a fresh home screen is built, and folders are tapped before videos, the
        // reverse of the ads-on order; both still reach their screens.
        AppConfig.adsEnabled = false;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llfolder).performClick();
        assertEquals(FolderActivity.class.getName(), next(home));
        home.findViewById(R.id.llstart).performClick();
        assertEquals(VideoActivity.class.getName(), next(home));
    }

    @Test
    public void nativeAdShowsItsTitleAndImageOrTheErrorText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a fill, the ad's title and a bitmap 64 pixels wide are shown.
        assertEquals("Sponsored app 1", ((TextView) home.findViewById(R.id.txtFreeApp)).getText().toString());
        ImageView image = home.findViewById(R.id.imgFreeApp);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // With no fill, a newly built home screen puts the error text into the title view.
        StartAppNativeAd.setNoFill(true);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Error while loading Native Ad", ((TextView) home.findViewById(R.id.txtFreeApp)).getText().toString());
    }
}

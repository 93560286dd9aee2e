/*
 * Tests the player screen on a 360x640 dp xhdpi screen, which is 720x1280 pixels, using
 * Robolectric's ShadowMediaPlayer. Each source reports a 60,000 ms duration, and each new player
 * copies videoWidth and videoHeight into its shadow, so a test sets those fields before play() to
 * try another video shape. play() builds the activity, calls surfaceCreated on the surface's
 * callbacks itself because no real surface is made, and idles the main looper so posted player
 * work runs. The tests cover the orientation lock, VIEW intents, controller buttons, back, open
 * errors, next and previous, scale and zoom sizes, and swipe gestures.
 */
package torlabex.zek.maxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.PlayerControllerView;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayActivityTest {
    private static final String DIR = "/sdcard/Movies/";
    private int videoWidth = 1920, videoHeight = 1080;
    private ActivityController<VideoPlayActivity> screen;
    private VideoPlayActivity activity;

    @Before
    public void decoder() {
        // A MediaInfo of 60000 ms duration with zero preparation delay lets prepare complete as
        // soon as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
        // The fields are read when a player is created, so a change before play() applies only to
        // players made after it.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(android.media.MediaPlayer player, ShadowMediaPlayer shadow) {
                ReflectionHelpers.setField(shadow, "videoWidth", videoWidth);
                ReflectionHelpers.setField(shadow, "videoHeight", videoHeight);
            }
        });
    }

    static VideoItem video(String name) {
        // The duration here is 60000 ms, matching what the decoder reports.
        return new VideoItem(name, name + ".mp4", DIR + name + ".mp4", 0, "video/mp4", "1920x1080", 60000, 1000);
    }

    /** Starts the player as VideoActivity does, and gives it its surface as the device would. */
    private VideoPlayActivity play(Intent intent) {
        screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        activity = screen.get();
        SurfaceHolder holder = activity.surfaceView.getHolder();
        // The loop works on a copy of the callback list, so a callback that changes the list does
        // not disturb it.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(activity.surfaceView).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private VideoPlayActivity playList() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_list", new ArrayList<>(Arrays.asList(video("a"), video("b"), video("c"))));
        // Index 1 makes b.mp4 the first video played, with a before it and c after it.
        bundle.putInt("video_index", 1);
        return play(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("video_info", bundle));
    }

    private boolean playing(String path) {
        // Matches the player's data source against a file URI built the same way, and also
        // requires the player to be running.
        DataSource file = DataSource.toDataSource(activity, Uri.fromFile(new File(path)));
        return file.equals(shadowOf(activity.mediaPlayer).getDataSource()) && activity.mediaPlayer.isPlaying();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View controls() {
        return activity.findViewById(R.id.controller_controls);
    }

    @Test
    public void playsTheChosenVideoAndLocksOrientationByItsShape() {
        playList();
        assertTrue(playing(DIR + "b.mp4"));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals("b", ((TextView) activity.findViewById(R.id.controller_title)).getText().toString());
        assertEquals("1:00", ((TextView) activity.findViewById(R.id.controller_duration)).getText().toString());
        // A 1920x1080 video is wider than tall, so landscape is requested; the orientation button
        // then toggles between portrait and landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        click(R.id.controller_orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        click(R.id.controller_orientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // The screen turns with a 4:3 video on it: the video's own size is laid out again.
        videoWidth = 1440;
        playList();
        // The size is delivered by a direct call, as the decoder would report it.
        activity.onVideoSizeChanged(activity.mediaPlayer, videoWidth, videoHeight);
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        ViewGroup.LayoutParams params = activity.surfaceView.getLayoutParams();
        // A 1440x1080 (4:3) video on the 1280x720 landscape screen is fitted to the height: 720 ×
        // 1440 / 1080 = 960 wide.
        assertEquals(Arrays.asList(960, 720), Arrays.asList(params.width, params.height));
        // Returns to portrait so the next player in this test starts in portrait.
        RuntimeEnvironment.setQualifiers("+port");

        videoWidth = 720;
        videoHeight = 1280;
        playList();
        // A 720x1280 video is taller than wide, so portrait is requested.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void viewIntentPlaysItsUri() {
        Uri uri = Uri.fromFile(new File(DIR + "shared.mp4"));
        // A VIEW intent plays its own URI with no list bundle.
        play(new Intent(Intent.ACTION_VIEW, uri));
        assertTrue(playing(DIR + "shared.mp4"));
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void controllerPausesPlaysSeeksAndShowsOrHides() {
        playList();
        click(R.id.controller_play_pause);
        assertFalse(activity.mediaPlayer.isPlaying());
        click(R.id.controller_play_pause);
        assertTrue(activity.mediaPlayer.isPlaying());

        SeekBar seekBar = activity.findViewById(R.id.controller_seekbar);
        // The seekbar's max is the 60000 ms duration, and a user change to 45000 seeks the player
        // there.
        assertEquals(60000, seekBar.getMax());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 45000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(45000, activity.mediaPlayer.getCurrentPosition());

        // Taps on the container toggle the controls: the first hides them and the second shows
        // them again.
        activity.findViewById(R.id.video_container).performClick();
        assertEquals(View.GONE, controls().getVisibility());
        activity.findViewById(R.id.video_container).performClick();
        assertEquals(View.VISIBLE, controls().getVisibility());
    }

    @Test
    public void backHidesTheControlsFirstThenStopsAndCloses() {
        playList();
        // The first back press only hides the controls; the second finishes and releases the
        // player, leaving the field null.
        activity.onBackPressed();
        assertEquals(View.GONE, controls().getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(activity.mediaPlayer);

        playList();
        // The close button finishes and releases the player in one step.
        click(R.id.controller_close);
        assertTrue(activity.isFinishing());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void aVideoThatCannotBeOpenedShowsAnErrorAndBackStillCloses() {
        // Setting b.mp4 as the source throws, so the screen shows its toast, and two back presses
        // still close a player that never prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(new File(DIR + "b.mp4"))), new IOException("No such file"));
        playList();
        assertEquals("Cannot play this video", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWrapsToTheFirstAndPreviousStaysAtTheFirst() {
        playList();
        click(R.id.controller_next);
        assertTrue(playing(DIR + "c.mp4"));
        assertEquals("c", ((TextView) activity.findViewById(R.id.controller_title)).getText().toString());
        // Next from c wraps around to a; previous from a keeps a playing.
        click(R.id.controller_next);
        assertTrue(playing(DIR + "a.mp4"));
        click(R.id.controller_previous);
        assertTrue(playing(DIR + "a.mp4"));
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void scaleModesAndZoomSizeTheSurface() {
        playList();
        ViewGroup.LayoutParams params = activity.surfaceView.getLayoutParams();
        click(R.id.controller_scale);
        assertEquals("Stretch", ((TextView) activity.findViewById(R.id.controller_scale)).getText().toString());
        // Stretch fills the whole 720x1280 screen; the next mode gives 480x270, and the third fits
        // the width: 720 × 1080 / 1920 = 405 high.
        assertEquals(Arrays.asList(720, 1280), Arrays.asList(params.width, params.height));
        click(R.id.controller_scale);
        assertEquals(Arrays.asList(480, 270), Arrays.asList(params.width, params.height));
        click(R.id.controller_scale);
        assertEquals(Arrays.asList(720, 405), Arrays.asList(params.width, params.height));

        // No zoom step before the zoom limits are known.
        click(R.id.controller_zoom_in);
        // Before any video size is delivered, zoom in changes nothing and the label reads "-1%".
        assertEquals("-1%", ((TextView) activity.findViewById(R.id.controller_zoom_text)).getText().toString());
        activity.onVideoSizeChanged(activity.mediaPlayer, videoWidth, videoHeight);
        click(R.id.controller_zoom_in);
        // A step adds 60 px to the width, 720 → 780, and the height follows the 16:9 ratio: 780 ×
        // 9 / 16 = 438.75, cut to 438.
        assertEquals(Arrays.asList(780, 438), Arrays.asList(params.width, params.height));
        // The label matches the width over 480: 780 / 480 = 162.5%, shown as 162, and 720 / 480 =
        // 150%.
        assertEquals("162%", ((TextView) activity.findViewById(R.id.controller_zoom_text)).getText().toString());
        click(R.id.controller_zoom_out);
        assertEquals(Arrays.asList(720, 405), Arrays.asList(params.width, params.height));
        assertEquals("150%", ((TextView) activity.findViewById(R.id.controller_zoom_text)).getText().toString());

        // The decoder tells the size only after the player is prepared.
        int width = videoWidth;
        // With a width of 0 at creation, the size becomes known only when the shadow field is set
        // and onVideoSizeChanged is called; the fit and zoom then match the case above.
        videoWidth = 0;
        playList();
        ReflectionHelpers.setField(shadowOf(activity.mediaPlayer), "videoWidth", width);
        activity.onVideoSizeChanged(activity.mediaPlayer, width, videoHeight);
        params = activity.surfaceView.getLayoutParams();
        assertEquals(Arrays.asList(720, 405), Arrays.asList(params.width, params.height));
        click(R.id.controller_zoom_in);
        assertEquals(Arrays.asList(780, 438), Arrays.asList(params.width, params.height));

        // Landscape: the first zoom step in Stretch mode keeps the video's proportions.
        videoWidth = width;
        RuntimeEnvironment.setQualifiers("+land");
        playList();
        activity.onVideoSizeChanged(activity.mediaPlayer, videoWidth, videoHeight);
        click(R.id.controller_scale);
        params = activity.surfaceView.getLayoutParams();
        // In landscape, Stretch fills 1280x720, which is already 16:9.
        assertEquals(Arrays.asList(1280, 720), Arrays.asList(params.width, params.height));
        click(R.id.controller_zoom_in);
        // The step then grows the height instead, 720 → 780, with the width 780 × 16 / 9 ≈ 1386.7,
        // cut to 1386.
        assertEquals(Arrays.asList(1386, 780), Arrays.asList(params.width, params.height));
    }

    private void swipe(float fromX, float fromY, float toX, float toY) {
        // Down, move and up are sent 50 ms apart, then the looper is idled so the gesture's
        // effects run.
        long now = SystemClock.uptimeMillis();
        View surface = activity.surfaceView;
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipesSeekSetBrightnessAndVolumeUnlessTurnedOff() {
        playList();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0 so that a rise to the maximum is visible.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        swipe(100, 600, 460, 600);
        // A 360 px horizontal swipe, half the 720 px width, is expected to land near half the
        // 60000 ms duration, within 1000 ms.
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition(), 1000);
        // A 640 px upward swipe on the left side brings brightness to full, 1.0.
        swipe(100, 900, 100, 260);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // A long upward swipe on the right side raises the music stream to its maximum.
        swipe(600, 1270, 600, 10);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A touch that does not move acts as a tap and hides the controls.
        swipe(300, 300, 300, 300);
        assertEquals(View.GONE, controls().getVisibility());

        // A new controller is attached with seeking, brightness and volume turned off; the swipes
        // below would otherwise seek further or lower the volume, so unchanged values show the
        // gestures were ignored.
        new PlayerControllerView.Builder(activity, activity).setSurfaceView(activity.surfaceView)
                .setSeekControl(false).setBrightnessControl(false).setVolumeControl(false)
                .build((FrameLayout) activity.findViewById(R.id.videoSurfaceContainer));
        swipe(100, 600, 700, 600);
        swipe(100, 1270, 100, 10);
        swipe(600, 10, 600, 1270);
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition(), 1000);
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}

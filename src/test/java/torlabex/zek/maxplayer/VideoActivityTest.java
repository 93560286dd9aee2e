/*
 * Tests the video list screen, which shows all videos or those of the folder given in the "path"
 * extra and passes a tapped video to VideoPlayActivity. Setup puts three videos of 1,500,000,000
 * bytes directly in Movies and one of 2048 bytes in Movies/clips. Each test opens the screen
 * through open(), which settles so the query result reaches the adapter. The tests cover listing,
 * playing with ads on or off, the write-settings permission request, delete with confirmation, and
 * the info dialog. AppConfig.adsEnabled is static, so adsBackOn restores it after each test.
 */
package torlabex.zek.maxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import unnamed.AppConfig;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File movies, clips;
    private VideoActivity activity;
    private ListView list;

    @Before
    public void videos() throws Exception {
        TestDevice.register();
        movies = storage.newFolder("Movies");
        clips = new File(movies, "clips");
        TestDevice.add(movies, "alpha", 1500000000L);
        TestDevice.add(movies, "beta", 1500000000L);
        TestDevice.add(movies, "gamma", 1500000000L);
        TestDevice.add(clips, "delta", 2048);
    }

    @After
    public void adsBackOn() {
        AppConfig.adsEnabled = true;
    }

    /**
     * The settle runs the background query and its main-thread post; without it the list would
     * still be empty.
     */
    private VideoActivity open(Intent intent) {
        activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        TestDevice.settle();
        list = activity.findViewById(R.id.listview);
        return activity;
    }

    /**
     * The "name" extra is what becomes the screen's title.
     */
    private VideoActivity openMovies() {
        return open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("path", movies.getPath()).putExtra("name", "Movies"));
    }

    /**
     * Reads the VideoItem model from the adapter rather than a row's text.
     */
    private String title(int position) {
        return ((VideoItem) list.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void listsAllVideosOrOneFoldersUnderItsTitle() {
        open(new Intent());
        // With no path extra, all 4 videos are listed, including delta in clips.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("All Videos", activity.getTitle().toString());

        openMovies();
        // A folder lists only its direct videos, 3 here, with gamma at position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("gamma", title(2));
        assertEquals("Movies", activity.getTitle().toString());
        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The player gets a "video_info" bundle holding the tapped index and the folder's whole list
     * of 3, so it can move between them.
     */
    private void assertPlayerStartedAt(int index) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        Bundle info = started.getBundleExtra("video_info");
        assertEquals(index, info.getInt("video_index"));
        assertEquals(3, ((List<?>) info.getSerializable("video_list")).size());
    }

    private void tap(int position) {
        // The row view is built fresh, and the position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void tapPlaysThroughTheInterstitialOrDirectlyWithAdsOff() {
        openMovies();
        // With ads on, each tap still ends in the player; each assertion consumes one started
        // intent, in order.
        tap(1);
        assertPlayerStartedAt(1);
        tap(2);
        assertPlayerStartedAt(2);

        AppConfig.adsEnabled = false;
        openMovies();
        tap(0);
        assertPlayerStartedAt(0);
    }

    @Test
    public void tapWithoutTheWriteSettingsGrantAsksForIt() {
        openMovies();
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // With the write-settings op errored, a tap does not play: it shows a toast and starts
        // this package's manage-write-settings screen for a result.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(0);
        assertEquals("Permission is required", ShadowToast.getTextOfLatestToast());
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());

        // Returning canceled from the settings screen shows the second message instead of playing.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("This permission is required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndRowsOnlyAfterOk() {
        openMovies();
        // Rows 0 and 2 are alpha and gamma; Cancel leaves all 4 provider rows.
        AbsListView.MultiChoiceModeListener listener = TestDevice.select(list, 0, 2);
        TestDevice.clickInActionMode(list, listener, R.id.delete).findViewById(R.id.btn_cancel).performClick();
        TestDevice.settle();
        assertEquals(4, TestDevice.rows());

        // A dialog theme with a title divider, as older devices have.
        activity.getTheme().applyStyle(android.R.style.Theme_Holo, true);
        TestDevice.clickInActionMode(list, listener, R.id.delete).findViewById(R.id.btn_ok).performClick();
        // A row checked while the delete runs changes neither what it deletes nor, before the
        // delete is done, the list.
        list.setItemChecked(1, true);
        // The delete runs, but its main-thread result waits, so the adapter still shows 3 videos.
        TestDevice.runTasks();
        assertEquals(3, list.getAdapter().getCount());
        TestDevice.settle();
        // After the settle, beta and delta remain, the list holds only beta, and the action mode
        // has ended, leaving its field null.
        assertEquals(2, TestDevice.rows());
        assertFalse(new File(movies, "alpha.mp4").exists());
        assertFalse(new File(movies, "gamma.mp4").exists());
        assertTrue(new File(movies, "beta.mp4").exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("beta", title(0));
        assertNull(ReflectionHelpers.getField(list, "mChoiceActionMode"));
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void infoShowsOneVideosFieldsOrTheCountAndSummedSize() {
        openMovies();
        AbsListView.MultiChoiceModeListener listener = TestDevice.select(list, 1);
        Dialog one = TestDevice.clickInActionMode(list, listener, R.id.info);
        assertEquals("beta", text(one, R.id.video_title));
        assertEquals("beta.mp4", text(one, R.id.video_name));
        assertEquals(new File(movies, "beta.mp4").getPath(), text(one, R.id.video_path));
        // The fields come from the provider row TestDevice wrote, shown in minutes-formatted form.
        assertEquals("2026-01-01 00:00", text(one, R.id.video_date_added));
        assertEquals("video/mp4", text(one, R.id.video_mime));
        assertEquals("1920x1080", text(one, R.id.video_resolution));
        // The 95000 ms duration is 95 s, shown as "1:35".
        assertEquals("1:35", text(one, R.id.video_duration));
        // 1,500,000,000 / 1024³ ≈ 1.40, shown as "1.4 GB".
        assertEquals("1.4 GB", text(one, R.id.video_size));
        one.findViewById(R.id.btn_ok).performClick();
        assertFalse(one.isShowing());

        // Row 1 is still checked from before, so adding rows 0 and 2 makes 3; 3 × 1,500,000,000 /
        // 1024³ ≈ 4.19, shown as "4.2 GB".
        Dialog three = TestDevice.clickInActionMode(list, TestDevice.select(list, 0, 2), R.id.info);
        assertEquals("3", text(three, R.id.total_selected));
        assertEquals("4.2 GB", text(three, R.id.video_size));

        // A new action mode starts from an empty selection.
        TestDevice.endActionMode(list);
        // After the mode ends, checking only row 2 gives gamma's single-video dialog, with no
        // earlier row carried over.
        assertEquals("gamma", text(TestDevice.clickInActionMode(list, TestDevice.select(list, 2), R.id.info), R.id.video_title));
    }
}

/*
 * Drives the exit screen under Robolectric against an AdService that serves a JSON file of
 * promoted apps, with AppConfig.adServiceUrl pointed at it before the screen opens. Setup
 * registers the media provider and the paused background executor through TestDevice, and empties
 * Start_Activity.AdItem's static ad list so no test sees ads fetched by another. open() builds the
 * activity and settles, so the queued fetch and what it posts back have both run before the grid
 * is read. Tests cover the grid's layout and reuse, the empty answer, click reporting with the
 * store or web intent, and the yes, no and back buttons.
 */
package torlabex.zek.maxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubs.AdService;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AdViewExitTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private AdService service;
    private AdViewExit exit;

    @Before
    public void service() throws Exception {
        TestDevice.register();
        Start_Activity.AdItem.setAdList(new ArrayList<Start_Activity.AdItem>());
        useService(new File("stubs/promoted-apps.json"));
    }

    /**
     * Stops any running service first so that only one serves at a time, then repoints the URL so
     * the next open() fetches from the new one.
     */
    private void useService(File data) throws Exception {
        if (service != null) {
            service.stop();
        }
        service = new AdService(data);
        AppConfig.adServiceUrl = service.getUrl();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * Without the settle the fetch would still be queued and the grid would have no children.
     */
    private RecyclerView open() {
        exit = Robolectric.buildActivity(AdViewExit.class).setup().get();
        TestDevice.settle();
        return exit.findViewById(R.id.ad_exit_recycle_view);
    }

    private static String name(RecyclerView grid, int child) {
        return ((TextView) grid.getChildAt(child).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void promotedAppsFillTheGridThreeToARowOnceForEveryVisit() {
        RecyclerView grid = open();
        // Six apps fill two rows of three: children 0 and 2 share a top, and child 3 starts a
        // lower row at child 0's left edge.
        assertEquals(6, grid.getChildCount());
        assertEquals("Sky Notes", name(grid, 0));
        assertEquals("Beat Box", name(grid, 2));
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(3).getLeft());

        // A second visit still shows six apps while the service has counted one list request, so
        // the first visit's list is reused.
        grid = open();
        assertEquals(6, grid.getChildCount());
        assertEquals(1, service.getListRequests());
    }

    @Test
    public void anAnswerWithoutSuccessLeavesTheGridEmpty() throws Exception {
        // An empty JSON array as the answer leaves the grid with no adapter at all, not an empty
        // one.
        File empty = storage.newFile("none.json");
        Files.write(empty.toPath(), "[]".getBytes());
        useService(empty);
        assertNull(open().getAdapter());
    }

    @Test
    public void tapReportsTheClickAndOpensTheStoreOrTheWebPage() {
        RecyclerView grid = open();
        // The settle runs the click report, so the service has counted the download before the
        // market: intent is read.
        grid.getChildAt(1).performClick();
        TestDevice.settle();
        assertEquals(1, service.getDownloadCount("org.example.tinytasks"));
        assertEquals(Uri.parse("market://details?id=org.example.tinytasks"), shadowOf(exit).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.example.beatbox"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // With activity checking on, startActivity fails for an intent nothing resolves, so the
        // market: URI finds no handler while this https page resolves to the registered browser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(2).performClick();
        TestDevice.settle();
        assertEquals(1, service.getDownloadCount("org.example.beatbox"));
        assertEquals(web.getData(), shadowOf(exit).getNextStartedActivity().getData());
    }

    @Test
    public void noReturnsToStartYesClosesAndBackStays() {
        open();
        // Back is swallowed, so the screen stays open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.btnno).performClick();
        Intent start = shadowOf(exit).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), start.getComponent().getClassName());
        // The flag is masked because other flags may also be set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        exit.findViewById(R.id.btnyes).performClick();
        // Yes must both send the first recorded broadcast, ACTION_CLOSE, and finish this screen.
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());
    }
}

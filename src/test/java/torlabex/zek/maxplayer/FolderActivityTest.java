/*
 * Tests the folder list screen against a media store filled through TestDevice with four videos:
 * one of 1000 bytes in Camera, two of 1,500,000,000 bytes in Movies, and one of 2048 bytes in
 * Movies/clips. Each test builds the activity and settles before reading the list, so the
 * background query and its posted result have both run. The tests cover the rows and opening a
 * folder, deleting the selected folders through the action mode's confirm dialog, and the details
 * dialog for one folder or several.
 */
package torlabex.zek.maxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.Folder;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * clips lies inside movies, yet it is listed as a folder of its own.
     */
    private File camera, movies, clips;
    private FolderActivity activity;
    private ListView list;

    @Before
    public void videos() throws Exception {
        TestDevice.register();
        camera = new File(storage.getRoot(), "Camera");
        movies = new File(storage.getRoot(), "Movies");
        clips = new File(movies, "clips");
        TestDevice.add(camera, "party", 1000);
        TestDevice.add(movies, "alpha", 1500000000L);
        TestDevice.add(movies, "beta", 1500000000L);
        TestDevice.add(clips, "delta", 2048);
        activity = Robolectric.buildActivity(FolderActivity.class).setup().get();
        TestDevice.settle();
        list = activity.findViewById(R.id.listview);
    }

    /**
     * Builds a fresh row view from the adapter, so a row can be read whether or not the list has
     * laid it out.
     */
    private String row(int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFoldersWithTheirCountsAndOpensOne() {
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Camera", row(0, R.id.row_title));
        assertEquals("Movies", row(1, R.id.row_title));
        // Movies counts only its own 2 videos; delta in clips is not included.
        assertEquals("2 videos", row(1, R.id.row_count));
        assertEquals("clips", row(2, R.id.row_title));

        // Row 1 opens VideoActivity with the folder's path and name in the "path" and "name"
        // extras.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(movies.getPath(), opened.getStringExtra("path"));
        assertEquals("Movies", opened.getStringExtra("name"));

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheSelectedFoldersVideosOnlyAfterOk() {
        // Rows 0 and 2 are Camera and clips; Cancel deletes nothing, so all 4 provider rows
        // remain.
        AbsListView.MultiChoiceModeListener listener = TestDevice.select(list, 0, 2);
        TestDevice.clickInActionMode(list, listener, R.id.menu_delete).findViewById(R.id.btn_cancel).performClick();
        TestDevice.settle();
        assertEquals(4, TestDevice.rows());

        // A dialog theme with a title divider, as older devices have.
        activity.getTheme().applyStyle(android.R.style.Theme_Holo, true);
        TestDevice.clickInActionMode(list, listener, R.id.menu_delete).findViewById(R.id.btn_ok).performClick();
        // A new selection while the delete runs changes neither what it deletes nor, before the
        // delete is done, the list.
        TestDevice.select(list, 1);
        // Running the delete without idling the main looper leaves its result undelivered, so the
        // adapter still holds 3 folders.
        TestDevice.runTasks();
        assertEquals(3, list.getAdapter().getCount());
        TestDevice.settle();
        // After the settle, only alpha and beta are left in the provider, and Movies is the single
        // remaining folder.
        assertEquals(2, TestDevice.rows());
        assertFalse(new File(camera, "party.mp4").exists());
        assertFalse(new File(clips, "delta.mp4").exists());
        assertTrue(new File(movies, "alpha.mp4").exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(movies.getPath(), ((Folder) list.getAdapter().getItem(0)).getPath());
    }

    @Test
    public void detailsShowOneFolderOrTheCountAndSummedSize() {
        AbsListView.MultiChoiceModeListener listener = TestDevice.select(list, 1);
        Dialog one = TestDevice.clickInActionMode(list, listener, R.id.menu_details);
        assertEquals("Movies", text(one, R.id.folder_name));
        assertEquals(movies.getPath(), text(one, R.id.folder_path));
        assertEquals("2", text(one, R.id.total_videos));
        // Two videos of 1,500,000,000 bytes sum to 3,000,000,000 bytes, and 3,000,000,000 / 1024³
        // ≈ 2.79 is shown as "2.8 GB".
        assertEquals("2.8 GB", text(one, R.id.size));
        one.findViewById(R.id.btn_ok).performClick();
        assertFalse(one.isShowing());

        // A new action mode starts from an empty selection.
        TestDevice.endActionMode(list);
        Dialog two = TestDevice.clickInActionMode(list, TestDevice.select(list, 0, 2), R.id.menu_details);
        assertEquals("2", text(two, R.id.total_selected));
        // Camera and clips together hold 1000 + 2048 = 3048 bytes, and 3048 / 1024 ≈ 2.98 is shown
        // as "3.0 KB".
        assertEquals("3.0 KB", text(two, R.id.video_size));
    }
}

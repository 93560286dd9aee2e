package torlabex.zek.maxplayer;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.widget.AbsListView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

import stubs.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part for the screens' tests: video files with their media store rows, background
 * tasks run to their end, and a list's contextual action mode.
 */
final class TestDevice {
    /**
     * Static and shared by all tests. Each register() replaces it.
     */
    private static PausedExecutorService tasks;

    /**
     * Call before building an activity. Media store queries go to the provider on the "media"
     * authority, and AsyncTasks wait here until settle() or runTasks().
     */
    static void register() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    /** Creates the file and its row, as the media scanner would. */
    static File add(File folder, String title, long size) throws IOException {
        // mkdirs also makes the parents of nested folders like Movies/clips. The file itself stays
        // empty, and its size lives only in the row.
        folder.mkdirs();
        File file = new File(folder, title + ".mp4");
        file.createNewFile();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        // Seconds since the epoch, the same for every row.
        values.put(MediaStore.Video.Media.DATE_ADDED, 1767225600L);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RESOLUTION, "1920x1080");
        // 95000 ms is shown as 1:35.
        values.put(MediaStore.Video.Media.DURATION, 95000L);
        values.put(MediaStore.Video.Media.SIZE, size);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Runs the queued background tasks, then what they posted back to the main thread. */
    static void settle() {
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the queued background tasks only; what they post back waits for the main thread. */
    static void runTasks() {
        tasks.runAll();
    }

    static int rows() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Counts every video row in every folder, not only one screen's.
            return cursor.getCount();
        }
    }

    /** Checks the rows as long presses do, and gives the screen's listener of the action mode. */
    static AbsListView.MultiChoiceModeListener select(ListView list, int... positions) {
        for (int position : positions) {
            list.setItemChecked(position, true);
        }
        // Reads AbsListView's private fields, which ties this to the framework version Robolectric
        // runs.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(list, "mMultiChoiceModeCallback"), "mWrapped");
    }

    /** Clicks an item of the action mode's menu, and gives the dialog it opened. */
    static Dialog clickInActionMode(ListView list, AbsListView.MultiChoiceModeListener listener, int itemId) {
        // The action mode exists only once a row is checked, so select() comes first.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        listener.onActionItemClicked(mode, mode.getMenu().findItem(itemId));
        // Gives the latest dialog shown, which may be one from an earlier click if this item
        // opened none.
        return ShadowDialog.getLatestDialog();
    }

    static void endActionMode(ListView list) {
        ((ActionMode) ReflectionHelpers.getField(list, "mChoiceActionMode")).finish();
    }
}

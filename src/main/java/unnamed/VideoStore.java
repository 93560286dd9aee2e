/*
 * Reads videos from the external media store into VideoItem objects sorted by title, and deletes
 * videos by both file and row. getAllVideos and getVideosInFolder share one query helper. The
 * folder version narrows the SQL with a LIKE prefix and then keeps only files whose parent is
 * exactly that folder. COLUMNS fixes the order in which the helper reads columns by index.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's videos, read from and deleted in the media store.
 */
public class VideoStore {
    /**
     * The helper reads these by index 0 to 7, so reordering this list requires the same change in
     * query.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};

    private final ContentResolver resolver;

    public VideoStore(Context context) {
        resolver = context.getContentResolver();
    }

    public ArrayList<VideoItem> getAllVideos() {
        return query(null, null, null);
    }

    /**
     * The videos whose file lies directly in the folder, not in a folder below it.
     */
    public ArrayList<VideoItem> getVideosInFolder(String path) {
        if (path == null) {
            // A null folder gives an empty list here, whereas a null folder passed to query
            // returns every video.
            return new ArrayList<>();
        }
        // The LIKE also matches files in subfolders, such as /a/b/c.mp4 for path /a, and it treats
        // % or _ in the path as wildcards. The exact parent check in query drops those extra
        // matches.
        return query(MediaStore.Video.Media.DATA + " LIKE ?", new String[] {path + "/%"}, path);
    }

    private ArrayList<VideoItem> query(String selection, String[] args, String folder) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS, selection, args,
                MediaStore.Video.Media.TITLE);
        // The content resolver can return null, and that case yields an empty list.
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (folder == null || folder.equals(new File(path).getParent())) {
                    videos.add(new VideoItem(cursor.getString(0), cursor.getString(1), path, cursor.getLong(3),
                            cursor.getString(4), cursor.getString(5), cursor.getLong(6), cursor.getLong(7)));
                }
            }
        } finally {
            // finally closes the cursor even if reading a row throws.
            cursor.close();
        }
        return videos;
    }

    /**
     * Deletes each video's file and its media store row.
     */
    public void deleteVideos(List<VideoItem> videos) {
        for (VideoItem video : videos) {
            // The result of delete is not checked, so the media store row below is removed whether
            // or not the file was.
            new File(video.getPath()).delete();
            resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + " = ?",
                    new String[] {video.getPath()});
        }
    }
}

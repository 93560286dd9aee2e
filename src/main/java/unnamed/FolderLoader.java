package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Gathers the folders that hold videos from the media store, each video counted in the folder its
 * file lies in.
 */
public class FolderLoader {
    private final VideoStore videoStore;
    private final List<Folder> folders = new ArrayList<>();

    public FolderLoader(Context context) {
        videoStore = new VideoStore(context);
    }

    public void scanFolders() {
        // A TreeMap keeps the entries sorted by path, so the folders come out in path order.
        Map<String, Folder> byPath = new TreeMap<>();
        for (VideoItem video : videoStore.getAllVideos()) {
            // Each video path must have a parent folder here; the entry is keyed by that folder's
            // full path.
            File folder = new File(video.getPath()).getParentFile();
            Folder entry = byPath.get(folder.getPath());
            if (entry == null) {
                entry = new Folder(folder.getPath(), folder.getName());
                byPath.put(folder.getPath(), entry);
            }
            entry.addVideo(video.getSizeBytes());
        }
        // The list is cleared and refilled in place, so a list already taken from getFolders sees
        // the new scan.
        folders.clear();
        folders.addAll(byPath.values());
    }

    public List<Folder> getFolders() {
        return folders;
    }

    /**
     * Deletes the videos of each folder, file and media store row.
     */
    public void deleteFolders(List<String> paths) {
        for (String path : paths) {
            // Only the videos lying directly in each folder are deleted; folders below it are left
            // alone.
            videoStore.deleteVideos(videoStore.getVideosInFolder(path));
        }
    }
}

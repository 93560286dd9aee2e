/*
 * Holds one video's media store fields as immutable values and formats some of them on read: the
 * date added from seconds, the duration from milliseconds and the size in 1024-based units. As a
 * Serializable, it can be put whole into an Intent or a Bundle.
 */
package unnamed;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One video file as the media store describes it.
 */
public class VideoItem implements Serializable {
    private final String title;
    private final String name;
    private final String path;
    /**
     * Seconds since the epoch, as the media store's DATE_ADDED column gives them.
     */
    private final long dateAddedSeconds;
    private final String mimeType;
    private final String resolution;
    private final long durationMillis;
    private final long sizeBytes;

    public VideoItem(String title, String name, String path, long dateAddedSeconds, String mimeType,
                     String resolution, long durationMillis, long sizeBytes) {
        this.title = title;
        this.name = name;
        this.path = path;
        this.dateAddedSeconds = dateAddedSeconds;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.durationMillis = durationMillis;
        this.sizeBytes = sizeBytes;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDateAdded() {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects. A new formatter is
        // made on each call and uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(dateAddedSeconds * 1000));
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return FileUtils.formatDuration(durationMillis);
    }

    public String getSize() {
        // false selects 1024-based units, so 1572864 bytes reads "1.5 MB".
        return FileUtils.formatSize(sizeBytes, false);
    }

    /**
     * Raw bytes for summing, as FolderLoader does per folder.
     */
    public long getSizeBytes() {
        return sizeBytes;
    }
}

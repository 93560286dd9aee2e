/*
 * Sums up one folder's videos: the count and the total byte size grow together through addVideo,
 * which only classes in this package can call, so code outside the package sees both as read-only.
 */
package unnamed;

/**
 * A folder that holds videos: its videos' count and summed size.
 */
public class Folder {
    private final String path;
    private final String name;
    private int videoCount;
    private long size;

    public Folder(String path, String name) {
        this.path = path;
        this.name = name;
    }

    void addVideo(long sizeBytes) {
        videoCount++;
        size += sizeBytes;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public long getSize() {
        return size;
    }
}

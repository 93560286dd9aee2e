package unnamed;

import java.util.Locale;

/**
 * Sizes and durations as the user reads them.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * A byte count with one decimal in the largest unit that fits: "512 B", "1.5 KB", "4.2 GB".
     * With si the units are powers of 1000, else of 1024.
     */
    public static String formatSize(long bytes, boolean si) {
        int base = si ? 1000 : 1024;
        if (bytes < base) {
            return bytes + " B";
        }
        // The largest power of base not above bytes. For example, 1536 with base 1024 gives
        // exponent 1, so "1.5 KB". A long never reaches exponent 7, so the index stays within
        // "KMGTPE".
        int exponent = (int) (Math.log(bytes) / Math.log(base));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(base, exponent), "KMGTPE".charAt(exponent - 1));
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatDuration(long millis) {
        // The sub-second remainder is dropped: 59,999 ms reads "0:59", and 3,725,000 ms reads
        // "1:02:05".
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}

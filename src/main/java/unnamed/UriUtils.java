package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    /**
     * The file: Uri that MediaPlayer opens in this process.
     */
    public static Uri getUriForFile(Context context, File file) {
        // The context is not read; the Uri is built from the file's path alone.
        return Uri.fromFile(file);
    }
}

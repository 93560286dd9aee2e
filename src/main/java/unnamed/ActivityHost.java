package unnamed;

import android.content.Intent;

/**
 * Something that can start an activity for a result on a caller's behalf.
 */
public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}

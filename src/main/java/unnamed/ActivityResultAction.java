/*
 * Defers an Activity.startActivityForResult call until DialogRedirect invokes redirect(). The
 * intent and request code are fixed at construction, and a null intent starts nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;

final class ActivityResultAction extends DialogRedirect
{
    private Intent intent;
    private Activity activity;
    private int requestCode;

    ActivityResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if(intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

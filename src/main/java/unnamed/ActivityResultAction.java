package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run; a null intent makes run do nothing.
 */
final class ActivityResultAction extends DeferredAction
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
    public final void run() {
        if(intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

/*
 * Wraps one pending startActivityForResult call so that a DialogRedirect can fire it later. The
 * host, intent and request code are fixed at construction and passed on unchanged when redirect()
 * runs.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.DialogRedirect;

/**
 * Starts the intent through the LifecycleFragment; a null intent is skipped.
 */
final class HostResultAction extends DialogRedirect
{
    private Intent intent;
    private LifecycleFragment host;
    private int requestCode;

    HostResultAction(Intent intent, LifecycleFragment host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if(intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }
}

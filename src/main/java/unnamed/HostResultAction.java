package unnamed;

import android.content.Intent;

/**
 * Starts the intent through the ActivityHost; a null intent is skipped.
 */
final class HostResultAction extends DeferredAction
{
    private Intent intent;
    private ActivityHost host;
    private int requestCode;

    HostResultAction(Intent intent, ActivityHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        if(intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }
}

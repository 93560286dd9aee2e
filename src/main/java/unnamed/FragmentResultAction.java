/*
 * Defers a support Fragment.startActivityForResult call until DialogRedirect invokes redirect(),
 * so the result goes to that fragment's onActivityResult. A null intent starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.internal.DialogRedirect;

final class FragmentResultAction extends DialogRedirect {

    private Intent intent;
    private Fragment fragment;
    private int requestCode;

    FragmentResultAction(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if(intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}

/*
 * Tests three result actions that start an Intent for a result from different hosts: a plain
 * Activity, a support Fragment and a LifecycleFragment from the Play services library. Each test
 * first redirects with a null Intent and expects nothing started. It then redirects with a real
 * Intent and checks the intent and the request code through Robolectric's ShadowActivity of the
 * host activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    private final Intent intent = new Intent("torlabex.test.PICK");

    @Test
    public void activityActionStartsForResultAndSkipsANullIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityResultAction(null, activity, 5).redirect();
        // getNextStartedActivityForResult removes what it returns and gives null when nothing was
        // started, so the later call sees only the second start.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new ActivityResultAction(intent, activity, 5).redirect();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        assertEquals(5, started.requestCode);
    }

    @Test
    public void fragmentActionStartsFromTheFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once; an unattached support Fragment throws
        // IllegalStateException when asked to start an activity.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        new FragmentResultAction(null, fragment, 6).redirect();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new FragmentResultAction(intent, fragment, 6).redirect();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        // The support library puts the fragment's index above the low 16 bits.
        assertEquals(6, started.requestCode & 0xffff);
    }

    @Test
    public void hostActionStartsThroughTheLifecycleFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleFragment host = LifecycleCallback.getFragment(activity);
        // Lets queued main-looper work run before the redirect, since a fragment added with an
        // ordinary commit is attached only when that work runs.
        shadowOf(Looper.getMainLooper()).idle();
        new HostResultAction(null, host, 7).redirect();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new HostResultAction(intent, host, 7).redirect();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        // Unlike the support fragment's request code, this one arrives unchanged, so it is
        // compared in full.
        assertEquals(7, started.requestCode);
    }
}

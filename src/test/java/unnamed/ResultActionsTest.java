package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    private final Intent intent = new Intent("torlabex.test.PICK");

    @Test
    public void activityActionStartsForResultAndSkipsANullIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityResultAction(null, activity, 5).run();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new ActivityResultAction(intent, activity, 5).run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        assertEquals(5, started.requestCode);
    }

    @Test
    public void fragmentActionStartsFromTheFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        new FragmentResultAction(null, fragment, 6).run();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new FragmentResultAction(intent, fragment, 6).run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(intent, started.intent);
        // The support library puts the fragment's index above the low 16 bits.
        assertEquals(6, started.requestCode & 0xffff);
    }

    @Test
    public void hostActionStartsThroughTheHost() {
        final List<Object> calls = new ArrayList<>();
        ActivityHost host = new ActivityHost() {
            @Override
            public void startActivityForResult(Intent started, int requestCode) {
                calls.add(started);
                calls.add(requestCode);
            }
        };
        new HostResultAction(null, host, 7).run();
        new HostResultAction(intent, host, 7).run();
        assertEquals(List.of(intent, 7), calls);
    }
}

/*
 * Checks the program's WakeLockEventCreator against parcels written by the library's
 * WakeLockEvent. All thirteen getters must read back equal values, and a field with an id the
 * creator does not know must be skipped. An object whose header claims more bytes than the parcel
 * holds must raise ParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.stats.WakeLockEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WakeLockEventCreatorTest {
    private final WakeLockEvent event = new WakeLockEvent(1001L, 7, "lock", 3,
            Arrays.asList("a.b", "c.d"), "key", 2002L, 4, "second", "host", 0.75f, 3003L, "code");

    private static Object[] fields(WakeLockEvent e) {
        return new Object[] {e.getTimeMillis(), e.getEventType(), e.getWakeLockName(), e.getWakeLockType(),
                e.getCallingPackages(), e.getEventKey(), e.getElapsedRealtime(), e.getDeviceState(),
                e.getSecondaryWakeLockName(), e.getHostPackage(), e.getBeginPowerPercentage(),
                e.getTimeout(), e.getCodePackage()};
    }

    private static WakeLockEvent read(Parcel parcel) {
        // Writing leaves the position at the end, so reading must start again from 0.
        parcel.setDataPosition(0);
        return (WakeLockEvent) new WakeLockEventCreator().createFromParcel(parcel);
    }

    @Test
    public void readsBackWhatTheRealEventWrote() {
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        assertEquals(Arrays.asList(fields(event)), Arrays.asList(fields(read(parcel))));
    }

    @Test
    public void skipsAnUnknownFieldAndRefusesAnObjectCutShort() {
        Parcel written = Parcel.obtain();
        event.writeToParcel(written, 0);
        Parcel extended = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(extended);
        // Skips the first 8 bytes, the original object header (an int tag and an int size), so
        // only its fields sit under the new header, whose size finishObjectHeader fills in.
        extended.appendFrom(written, 8, written.dataSize() - 8);
        SafeParcelWriter.writeInt(extended, 99, 42);
        SafeParcelWriter.finishObjectHeader(extended, start);
        assertEquals(Arrays.asList(fields(event)), Arrays.asList(fields(read(extended))));

        // The header still counts the 4 dropped bytes, so its fields now run past the parcel's
        // end.
        written.setDataSize(written.dataSize() - 4);
        assertThrows(SafeParcelReader.ParseException.class, () -> read(written));
    }
}

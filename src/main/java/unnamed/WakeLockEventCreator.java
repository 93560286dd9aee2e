/*
 * Rebuilds a WakeLockEvent from a parcel written in the SafeParcelable layout.
 * validateObjectHeader reads the object header and returns the position where the object ends. The
 * loop then reads one field header at a time and dispatches on its id until it reaches that
 * position, and ensureAtEnd checks that reading stopped exactly there. Fields missing from the
 * parcel keep the 0 or null defaults set in the loop's initializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1;
        long field2;
        String field4;
        int field5;
        ArrayList<String> field6;
        long field8;
        String field10;
        int field11;
        String field12;
        String field13;
        int field14;
        float field15;
        long field16;
        String field17;

        // Fields are named by their id in the parcel
        for(field1 = 0, field2 = 0L, field4 = null, field5 = 0,
            field6 = null, field8 = 0L, field10 = null,
            field11 = 0, field12 = null, field13 = null,
            field14 = 0, field15 = 0.0F, field16 = 0L, field17 = null;
            parcel.dataPosition() < end; ) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; each reader is handed the whole
            // header along with the parcel.
            switch(0xffff & header) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 6:
                    field6 = SafeParcelReader.createStringList(parcel, header);
                    break;

                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;

                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;

                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;

                case 14:
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 15:
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;

                case 16:
                    field16 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    // Ids with no case here, such as 3, 7 and 9, are skipped, so extra fields do
                    // not stop the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The public constructor takes every field but the version code (id 1), and its argument
        // order does not follow the field ids: ids 11, 12, 14, 10 and 13 are interleaved with the
        // others, so changing it mismatches the constructor.
        return new WakeLockEvent(field2,
                                 field11, field4, field5,
                                 field6, field12, field8,
                                 field14, field10, field13, field15, field16, field17);
    }

    /**
     * Required by Parcelable.Creator, this returns a WakeLockEvent array of the requested length
     * with every slot null.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return new WakeLockEvent[i];
    }
}

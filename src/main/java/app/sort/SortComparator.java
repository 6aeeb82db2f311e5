/*
 * One comparator whose kind, fixed at construction, picks the element type and ordering. Kind 0
 * delegates to InstrumentData's own comparison, and kind 1 sorts ascending by a nested int. Kind 2
 * treats all values as equal, and kind 3 sorts descending by key, then by c, then by d. Any other
 * kind compares the values returned by a(). Elements of the wrong type for the kind fail the cast.
 */
package app.sort;

import com.facebook.internal.instrument.InstrumentData;
import com.google.android.exoplayer2.ui.c_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

import y9.f_2;

import z9.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o, Object obj) {
        switch (kind) {
            case 0:
                InstrumentData data = (InstrumentData) o;
                InstrumentData otherData = (InstrumentData) obj;
                // Only the second argument is null-checked; a null first argument fails when its
                // method is called.
                Intrinsics.checkNotNullExpressionValue(otherData, "o2");
                return data.a(otherData);
            case 1:
                f_2.a_2 entry = (f_2.a_2) o;
                f_2.a_2 otherEntry = (f_2.a_2) obj;
                // Integer.compare cannot overflow as subtraction would; for example, MIN_VALUE
                // against 1 gives -1.
                return Integer.compare(entry.a.b, otherEntry.a.b);
            case 2:
                Integer value = (Integer) o;
                Integer otherValue = (Integer) obj;
                // Reading the field initialises d_2; all values count as equal.
                int[] order = d_2.e;
                return 0;
            case 3:
                c_2.b_2 item = (c_2.b_2) o;
                c_2.b_2 otherItem = (c_2.b_2) obj;
                int otherKey = otherItem.a;
                int key = item.a;
                // The arguments are swapped so larger keys come first: item key 5 against other
                // key 2 gives compare(2, 5) = -1, placing item first.
                int compare = Integer.compare(otherKey, key);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = otherItem.c.compareTo(item.c);
                // Ties fall through to c and then d, and both stay descending through the same
                // swap.
                return compare2 == 0 ? otherItem.d.compareTo(item.d) : compare2;
            default:
                CrashlyticsReport.c_2 attribute = (CrashlyticsReport.c_2) o;
                CrashlyticsReport.c_2 otherAttribute = (CrashlyticsReport.c_2) obj;
                return attribute.a().compareTo(otherAttribute.a());
        }
    }
}

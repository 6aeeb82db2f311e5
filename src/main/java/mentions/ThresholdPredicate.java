package mentions;

import nt.i_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

public final class ThresholdPredicate extends m_2 implements l_2 {
    public static final ThresholdPredicate INSTANCE = new ThresholdPredicate();

    public ThresholdPredicate() {
        super(1);
    }

    public final Object invoke(Object obj) {
        i_2 pair = (i_2) obj;
        k_2.f("<name for destructuring parameter 0>", pair);
        // Keeps only pairs whose distance is below 3, i.e. at most two edits.
        return Boolean.valueOf(((Number) pair.v).intValue() < 3);
    }
}

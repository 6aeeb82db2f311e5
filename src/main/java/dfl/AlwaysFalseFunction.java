package dfl;

import zt.m_2;

/**
 * Zero-argument function that always returns false; INSTANCE avoids new allocations.
 */
public final class AlwaysFalseFunction extends m_2 implements yt.a_2 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}

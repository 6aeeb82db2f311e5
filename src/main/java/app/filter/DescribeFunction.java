package app.filter;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * A single shared function that maps a Condition to its describe() text, used as the transform in
 * join().
 */
public final class DescribeFunction extends m_2 implements l_2 {
    public static final DescribeFunction instance = new DescribeFunction();

    public DescribeFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if a non-Condition element reaches this function.
        Condition condition = (Condition) obj;
        k_2.f("it", condition);
        return condition.describe();
    }
}

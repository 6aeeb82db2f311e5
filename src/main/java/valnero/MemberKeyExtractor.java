package valnero;

import mu.g_2;

import yt.l_2;

import kotlin.jvm.internal.k_2;
import kotlin.jvm.internal.m_2;

public final class MemberKeyExtractor extends m_2 implements l_2 {
    /**
     * Holds no state, so the single INSTANCE serves every caller.
     */
    public static final MemberKeyExtractor INSTANCE = new MemberKeyExtractor();

    public MemberKeyExtractor() {
        // Arity 1: the function takes exactly one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 member = (g_2) obj;
        k_2.f("it", member);
        return member.b_6();
    }
}

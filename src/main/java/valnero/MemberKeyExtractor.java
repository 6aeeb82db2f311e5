/*
 * Provides a shared one-argument function that maps a g_2 value to the result of its b_6 method,
 * throwing on null input.
 */
package valnero;

import mu.g_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberKeyExtractor extends Lambda implements Function1 {
    public static final MemberKeyExtractor INSTANCE = new MemberKeyExtractor();

    public MemberKeyExtractor() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 member = (g_2) obj;
        Intrinsics.checkNotNullParameter(member, "it");
        return member.b_6();
    }
}

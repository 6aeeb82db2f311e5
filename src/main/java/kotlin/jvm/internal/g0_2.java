package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;

import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public final class g0_2 {

    public static final h0_2 a;
    static {
        h0_2 fact = null;
        // Only these three exceptions are caught. Any other failure escapes the static
        // initializer.
        try {
            fact = (h0_2) ReflectionFactoryImpl.class.newInstance();
        }
        catch (ClassCastException e) {}
        catch (InstantiationException e) {}
        catch (IllegalAccessException e) {}

        // Fall back to the default factory when the reflection implementation cannot be created
        if (fact == null) {
            fact = new h0_2();
        }
        a = fact;
    }

    /**
     * Shared zero-length array, so callers need not allocate a new empty one.
     */
    public static final fu.d_2[] b = new fu.d_2[0];

    public static fu.d_2 a(Class jClass) {
        return a.getOrCreateKotlinClass(jClass);
    }

    public static fu.j_2 b(p_2 p) {
        return a.mutableProperty1(p);
    }

    public static fu.n_2 c(w_2 p) {
        return a.property1(p);
    }

    public static fu.o_2 d(y p) {
        return a.property2(p);
    }

    public static fu.p_2 e(Class jClass) {
        // e, f and g differ only in how many type arguments they pass: zero, one or two. Each
        // passes false as the final argument.
        return a.typeOf(a(jClass), Collections.<fu.r>emptyList(), false);
    }

    public static fu.p_2 f(Class jClass, fu.r typeArgument) {
        return a.typeOf(a(jClass), Collections.singletonList(typeArgument), false);
    }

    public static fu.p_2 g(Class jClass, fu.r typeArgument1, fu.r typeArgument2) {
        return a.typeOf(a(jClass), Arrays.asList(typeArgument1, typeArgument2), false);
    }
}

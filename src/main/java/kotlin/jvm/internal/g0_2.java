/*
 * Static entry point to Kotlin reflection: at class load it tries to create the full reflection
 * implementation and otherwise uses the basic ReflectionFactory, and each helper forwards to that
 * one shared factory. The helpers turn Java classes into KClass objects, property references into
 * their reflected properties, and build non-nullable KType values with zero, one or two type
 * arguments.
 */
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;

import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public final class g0_2 {

    public static final ReflectionFactory a;
    static {
        ReflectionFactory fact = null;
        try {
            // Only cast, instantiation and access failures are caught; each of them leaves fact
            // null so the fallback below applies.
            fact = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        }
        catch (ClassCastException e) {}
        catch (InstantiationException e) {}
        catch (IllegalAccessException e) {}

        // Fall back to the default factory when the reflection implementation cannot be created
        if (fact == null) {
            fact = new ReflectionFactory();
        }
        a = fact;
    }

    public static final kotlin.reflect.KClass[] b = new kotlin.reflect.KClass[0];

    public static kotlin.reflect.KClass a(Class jClass) {
        return a.getOrCreateKotlinClass(jClass);
    }

    public static kotlin.reflect.KMutableProperty1 b(MutablePropertyReference1 p) {
        return a.mutableProperty1(p);
    }

    public static kotlin.reflect.KProperty1 c(PropertyReference1 p) {
        return a.property1(p);
    }

    public static kotlin.reflect.KProperty2 d(PropertyReference2 p) {
        return a.property2(p);
    }

    public static kotlin.reflect.KType e(Class jClass) {
        // The false argument marks the type as non-nullable; for example e(String.class) yields
        // the type String with no type arguments.
        return a.typeOf(a(jClass), Collections.<kotlin.reflect.KTypeProjection>emptyList(), false);
    }

    public static kotlin.reflect.KType f(Class jClass, kotlin.reflect.KTypeProjection typeArgument) {
        // singletonList fixes exactly one type argument, so this suits classes with a single type
        // parameter.
        return a.typeOf(a(jClass), Collections.singletonList(typeArgument), false);
    }

    public static kotlin.reflect.KType g(Class jClass, kotlin.reflect.KTypeProjection typeArgument1, kotlin.reflect.KTypeProjection typeArgument2) {
        // Arguments keep their order, the first projection binding the first type parameter.
        return a.typeOf(a(jClass), Arrays.asList(typeArgument1, typeArgument2), false);
    }
}

/*
 * Declares a single method whose result is a Kotlin Function object.
 */
package kotlin.jvm.internal;

public interface f_2 {
    kotlin.Function<?> b();
}

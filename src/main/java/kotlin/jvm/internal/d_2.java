package kotlin.jvm.internal;

/**
 * Adds access to the underlying Java class on top of fu.f_2.
 */
public interface d_2 extends kotlin.reflect.KDeclarationContainer {
    /**
     * @return the underlying Java class
     */
    Class<?> getJClass();
}

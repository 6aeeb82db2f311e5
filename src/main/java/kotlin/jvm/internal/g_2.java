package kotlin.jvm.internal;

/**
 * A function with a known arity.
 */
public interface g_2<R> extends FunctionBase<R> {
    /**
     * Number of parameters. a_2 answers with its arity field z.
     */
    int getArity();
}

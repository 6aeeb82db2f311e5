package app.holder;

/**
 * A simple holder that holds a value and whether it is enabled.
 * 
 * @param <T> value type
 */
public final class ValueHolder<T> {
    /**
     * The value is fixed at construction, while the flag can be changed later by any holder of a
     * reference.
     */
    public final T value;
    public boolean enabled;

    /**
     * Creates a holder with the value; the flag starts out unset.
     * 
     * @param value the value to hold
     */
    public ValueHolder(final T value) {
        this.value = value;
    }
}

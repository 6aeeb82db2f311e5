/*
 * A mutable holder for a count and for total, start, end and maximum times in milliseconds.
 */
package app.measurement;

public final class TimingStats {
    public long count;
    public long totalMillis;
    public long endMillis;
    public long startMillis;
    public long maxMillis;
}

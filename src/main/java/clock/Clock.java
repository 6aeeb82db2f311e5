/*
 * Supplies the current moment as an Instant; implementations decide the time source.
 */
package clock;

import java.time.Instant;

public interface Clock {

    Instant now();
}

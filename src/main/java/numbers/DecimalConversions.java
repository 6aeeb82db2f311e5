package numbers;

import java.math.BigDecimal;

/**
 * Amounts as the whole numbers a progress bar takes; a missing amount counts as zero.
 */
public final class DecimalConversions {

    public static int toInt(final BigDecimal amount) {
        return amount == null ? 0 : amount.intValue();
    }
}

/*
 * Converts amounts to and from text. Plain text means 1E+3 is stored as "1000", which reads back
 * as 1000 with scale 0.
 */
package decimals;

import java.math.BigDecimal;

/**
 * The Room column converter for an amount: it is stored as its plain text, so no digit is lost,
 * and null stays null.
 */
public final class BigDecimalConverter {
    private BigDecimalConverter() {
    }

    public static BigDecimal toBigDecimal(String value) {
        return value == null ? null : new BigDecimal(value);
    }

    public static String fromBigDecimal(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}

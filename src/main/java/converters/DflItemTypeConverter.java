/*
 * A stored name that matches no DflItemType constant makes valueOf throw IllegalArgumentException
 * rather than return null.
 */
package converters;

import io.re21.vo.dfl.DflItem;

/**
 * Reads a DflItem type back from the constant name that the insert adapter stores; null stays null.
 */
public final class DflItemTypeConverter {
    private DflItemTypeConverter() {
    }

    public static DflItem.DflItemType fromDbValue(String value) {
        return value != null ? DflItem.DflItemType.valueOf(value) : null;
    }
}

/*
 * The two methods are inverses, so a status written by toDbValue reads back unchanged. A stored
 * name that matches no constant makes valueOf throw IllegalArgumentException.
 */
package converters;

import io.re21.vo.dfl.DflItemStatus;

/**
 * Room column converter for DflItemStatus: stored by constant name; null stays null.
 */
public final class DflItemStatusConverter {
    private DflItemStatusConverter() {
    }

    public static String toDbValue(DflItemStatus status) {
        return status != null ? status.name() : null;
    }

    public static DflItemStatus fromDbValue(String value) {
        return value != null ? DflItemStatus.valueOf(value) : null;
    }
}

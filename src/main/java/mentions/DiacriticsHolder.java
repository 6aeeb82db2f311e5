/*
 * Holds one shared regex that matches runs of Unicode combining diacritical marks.
 */
package mentions;

import kotlin.text.Regex;

public final class DiacriticsHolder {
    public static final Regex diacriticsPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");
}

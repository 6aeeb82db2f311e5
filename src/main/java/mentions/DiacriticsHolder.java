package mentions;

import bw.f_2;

public final class DiacriticsHolder {
    /**
     * Matches one or more combining marks left after NFD decomposition, which callers replace with
     * "".
     */
    public static final f_2 diacriticsPattern = new f_2("\\p{InCombiningDiacriticalMarks}+");
}

/*
 * Holds one fixed int constant for each font name, with values rising by one from each field to
 * the next in declaration order; nothing here computes or changes them at run time.
 */
package io.re21;

public final class R$font {
    public static final int noto_sans_bold = 2131296256;
    public static final int noto_sans_myanmar_bold = 2131296257;
    public static final int noto_sans_myanmar_regular = 2131296258;
    public static final int noto_sans_myanmar_ui_bold = 2131296259;
    public static final int noto_sans_myanmar_ui_regular = 2131296260;
    public static final int noto_sans_regular = 2131296261;
    public static final int null_ = 2131296262;
    public static final int re21_bold = 2131296263;
    public static final int re21_regular = 2131296264;
    public static final int roboto_medium_numbers = 2131296265;
    public static final int stream_roboto_bold = 2131296266;
    public static final int stream_roboto_medium = 2131296267;
    public static final int stream_roboto_regular = 2131296268;

    /**
     * Private so the class cannot be created; it exists only to group the static constants above.
     */
    private R$font() {
    }
}

/*
 * Holds a ComposerStyle that must be assigned before it is read; getStyle throws
 * UninitializedPropertyAccessException while the field is still null.
 */
package chat.ui.composer;

import theme.ComposerStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ComposerStyleHolder {
    public ComposerStyle style;

    public final ComposerStyle getStyle() {
        ComposerStyle current = this.style;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("style");
        throw null;
    }
}

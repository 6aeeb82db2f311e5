/*
 * Supplies all Re21Icon constants as the lazy initializer for DateTimeConverter.icons; each call
 * returns a fresh array from values().
 */
package app.data.cache;

import io.re21.ui.common.icon.Re21Icon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconValues extends Lambda<Re21Icon[]> implements Function0<Re21Icon[]> {
    public static final IconValues instance = new IconValues();

    public IconValues() {
        super(0);
    }

    @Override
    public final Re21Icon[] invoke() {
        return Re21Icon.values();
    }
}

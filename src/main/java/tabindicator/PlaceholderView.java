/*
 * A plain View that adds nothing to View's drawing or behaviour and can be built from XML
 * attributes.
 */
package tabindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }
}

/*
 * Applies a colour int as a button's background tint for data binding; a null colour leaves the
 * button as it is.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import io.re21.ui.widgets.Re21Button;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBindings {
	public static void setButtonTint(Re21Button re21Button, Integer num) {
		Intrinsics.checkNotNullParameter(re21Button, "<this>");
		if (num != null) {
			int intValue = num.intValue();
			try {
				// valueOf wraps the single colour, so every view state gets the same tint.
				ViewCompat.setBackgroundTintList(re21Button, ColorStateList.valueOf(intValue));
			} catch (Resources.NotFoundException e) {
				// The current tint is kept
			}
		}
	}
}

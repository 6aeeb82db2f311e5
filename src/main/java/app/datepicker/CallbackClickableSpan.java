/*
 * A text span that, when tapped, runs the no-argument callback given at construction. The view
 * argument is only null-checked and is otherwise ignored.
 */
package app.datepicker;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import signupaccount.NavigateToTosAction;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Function0<Unit> callback;

    public CallbackClickableSpan(final NavigateToTosAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        this.callback.invoke();
    }
}

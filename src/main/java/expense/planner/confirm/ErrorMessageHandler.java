/*
 * Reacts to a form error from the confirm screen. A client validation error navigates to
 * Summary.ShowErrorAction carrying the error's string resource id. Server validation errors,
 * NoError and any other type lead to no navigation.
 */
package expense.planner.confirm;

import app.navigation.Summary;
import app.util.Checks;
import app.validation.FormError;

import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public ErrorMessageHandler(BelraTraEntrySummaryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FormError formError = (FormError) obj;
        Intrinsics.checkNotNullParameter(formError, "error");
        if (formError instanceof FormError.ClientValidationError) {
            // The resource id is forwarded unchanged; resolving it to text happens at the
            // destination, not here.
            Checks.navigate(this.fragment, new Summary.ShowErrorAction(((FormError.ClientValidationError) formError).errorResId));
        } else if (!(formError instanceof FormError.ServerValidationError)) {
            boolean noError = formError instanceof FormError.NoError;
        }
        return Unit.INSTANCE;
    }
}

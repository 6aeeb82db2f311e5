package expense.planner.confirm;

import app.navigation.Summary;
import app.util.Checks;
import app.validation.FormError;

import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import nt.p_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Maps form errors to UI: only client validation errors navigate to the error screen.
 */
public final class ErrorMessageHandler extends m_2 implements l_2 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public ErrorMessageHandler(BelraTraEntrySummaryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FormError formError = (FormError) obj;
        k_2.f("error", formError);
        if (formError instanceof FormError.ClientValidationError) {
            Checks.navigate(this.fragment, new Summary.ShowErrorAction(((FormError.ClientValidationError) formError).errorResId));
        } else if (!(formError instanceof FormError.ServerValidationError)) {
            boolean noError = formError instanceof FormError.NoError;
        }
        return p_2.a;
    }
}

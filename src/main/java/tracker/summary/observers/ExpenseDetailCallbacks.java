/*
 * Adapts row events from the transaction list adapter to the expense detail view that owns the
 * list. Edit requests go to whatever listener the view holds at that moment. Image taps open the
 * transaction's image in a viewer built with the view's context.
 */
package tracker.summary.observers;

import android.content.Context;

import app.tracker.transactions.TransactionListAdapter;

import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.vo.Image;
import io.re21.vo.ImageKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseDetailCallbacks implements TransactionListAdapter.TransactionActions {

    public final TrackerSummaryExpenseDetailView expenseView;


    public ExpenseDetailCallbacks(TrackerSummaryExpenseDetailView expenseDetailView) {
        this.expenseView = expenseDetailView;
    }

    @Override
    public final void onEditTransaction(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        // The listener is read at click time, so one set after this callback was created still
        // receives the event.
        TrackerSummaryExpenseDetailView.ExpenseDetailListener expenseDetailListener = expenseView.onClickListener;
        // With no listener set, the edit tap is dropped.
        if (expenseDetailListener != null) {
            expenseDetailListener.onTransactionClick(uiTransaction);
        }
    }

    @Override
    public final void onImageClick(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        Image receiptUrl = uiTransaction.getImage();
        // A transaction without an image does nothing when tapped.
        if (receiptUrl != null) {
            Context context = expenseView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageKt.showImageViewer(receiptUrl, context);
        }
    }
}

/*
 * Adapts row events from the transaction list adapter to the income detail view that owns the
 * list. Edit requests go to whatever listener the view holds at that moment. Image taps open the
 * transaction's image in a viewer built with the view's context.
 */
package tracker.summary.observers;

import android.content.Context;

import app.tracker.transactions.TransactionListAdapter;

import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;
import io.re21.vo.Image;
import io.re21.vo.ImageKt;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeDetailCallbacks implements TransactionListAdapter.TransactionActions {

    public final TrackerSummaryIncomeDetailView incomeView;


    public IncomeDetailCallbacks(TrackerSummaryIncomeDetailView incomeDetailView) {
        this.incomeView = incomeDetailView;
    }

    @Override
    public final void onEditTransaction(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        // The listener is read at click time, so one set after this callback was created still
        // receives the event.
        TrackerSummaryIncomeDetailView.IncomeDetailListener incomeDetailListener = incomeView.onClickListener;
        // With no listener set, the edit tap is dropped.
        if (incomeDetailListener != null) {
            incomeDetailListener.onTransactionClick(uiTransaction);
        }
    }

    @Override
    public final void onImageClick(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        Image receiptUrl = uiTransaction.getImage();
        // A transaction without an image does nothing when tapped.
        if (receiptUrl != null) {
            Context context = incomeView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageKt.showImageViewer(receiptUrl, context);
        }
    }
}

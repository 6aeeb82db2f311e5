/*
 * A coroutine use case that ignores its params and asks TransactionRepository for a summary
 * covering the current month and the month before it. It returns whatever the repository call
 * returns through the given continuation.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.repository.TransactionRepository;
import app.transaction.refresh.CoroutineUseCase;

import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class SyncMonthsUseCase extends CoroutineUseCase {
    public final TransactionRepository repository;

    public SyncMonthsUseCase(TransactionRepository transactionRepository, CoroutineDispatcher appContext) {
        super(appContext);
        // A null repository is rejected at construction.
        Intrinsics.checkNotNullParameter(transactionRepository, "transactionRepository");
        this.repository = transactionRepository;
    }

    @Override
    public final Object doInvoke(Object obj, kotlin.coroutines.Continuation continuation) {
        TransactionRepository transactionRepository = this.repository;
        YearMonth now = YearMonth.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        // The previous month crosses year ends through YearMonth: when the current month is
        // January, the second argument is December of the year before.
        YearMonth minusMonths = YearMonth.now().minusMonths(1);
        Intrinsics.checkNotNullExpressionValue(minusMonths, "now().minusMonths(1)");
        return transactionRepository.getSummary(now, minusMonths, continuation);
    }
}

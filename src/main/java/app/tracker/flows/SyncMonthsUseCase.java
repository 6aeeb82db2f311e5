package app.tracker.flows;

import app.core.AppContext;
import app.repository.TransactionRepository;
import app.transaction.refresh.CoroutineUseCase;

import j$.time.YearMonth;

import zt.k_2;

public final class SyncMonthsUseCase extends CoroutineUseCase {
    public final TransactionRepository repository;

    public SyncMonthsUseCase(TransactionRepository transactionRepository, AppContext appContext) {
        super(appContext);
        k_2.f("transactionRepository", transactionRepository);
        this.repository = transactionRepository;
    }

    @Override
    public final Object doInvoke(Object obj, qt.d_2 continuation) {
        TransactionRepository transactionRepository = this.repository;
        // now() is read twice, so near a month boundary the two values may not be adjacent months.
        YearMonth now = YearMonth.now();
        k_2.e("now()", now);
        YearMonth minusMonths = YearMonth.now().minusMonths(1);
        k_2.e("now().minusMonths(1)", minusMonths);
        // Passes the current month and the one before it to getSummary.
        return transactionRepository.getSummary(now, minusMonths, continuation);
    }
}

/*
 * Maps a saving goal id to the view model's summary repository lookup of that goal, and returns an
 * empty LiveData when the id is zero or negative.
 */
package cysator;

import io.re21.ui.goal.saving.history.list.CysaTorListViewModel;

import app.net.NullableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CysaTorTransformer<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final CysaTorListViewModel viewModel;

    public CysaTorTransformer(CysaTorListViewModel cysaTorListViewModel) {
        this.viewModel = cysaTorListViewModel;
    }

    @Override
    public final Object apply(Object o) {
        Long l = (Long) o;
        Intrinsics.checkNotNullExpressionValue(l, "it");
        // An id of 0 or -1 gives a fresh NullableLiveData rather than a query.
        return l.longValue() > 0 ? this.viewModel.summaryRepository.getSavingGoal(l.longValue()) : new NullableLiveData<>();
    }
}

/*
 * Maps a saving goal id to LiveData of that goal's savings, loaded through the view model's saving
 * repository and executors, and yields an empty LiveData for ids that are not positive.
 */
package cysator;

import io.re21.ui.goal.saving.history.list.CysaTorListViewModel;

import app.goal.SavingsResource;
import app.net.NullableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CysaTorLiveDataTransformer<I, O> implements androidx.arch.core.util.Function<I, O> {
    public final CysaTorListViewModel viewModel;

    public CysaTorLiveDataTransformer(CysaTorListViewModel cysaTorListViewModel) {
        this.viewModel = cysaTorListViewModel;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a Long; a null fails the next check with a NullPointerException.
        Long l = (Long) o;
        Intrinsics.checkNotNullExpressionValue(l, "it");
        // An id of 0 or below skips the repository entirely.
        return l.longValue() > 0 ? new SavingsResource(this.viewModel.savingRepository, l.longValue(), this.viewModel.savingRepository.appExecutors).result : new NullableLiveData<>();
    }
}

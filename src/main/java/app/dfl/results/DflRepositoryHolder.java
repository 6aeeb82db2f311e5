/*
 * Keeps one DflRepository in a final field and throws at construction when the argument is null.
 */
package app.dfl.results;

import app.dfl.DflRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DflRepositoryHolder {
    public final DflRepository repository;

    public DflRepositoryHolder(DflRepository dflRepository) {
        // dflRepository is @NonNull
        Intrinsics.checkNotNullParameter(dflRepository, "dflRepository");
        // repository is @NonNull
        this.repository = dflRepository;
    }
}

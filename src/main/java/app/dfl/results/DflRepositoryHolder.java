package app.dfl.results;

import app.dfl.DflRepository;

import zt.k_2;

/**
 * Holds one repository reference, checked for null at construction.
 */
public final class DflRepositoryHolder {
    public final DflRepository repository;

    public DflRepositoryHolder(DflRepository dflRepository) {
        // dflRepository is @NonNull
        k_2.f("dflRepository", dflRepository);
        // repository is @NonNull
        this.repository = dflRepository;
    }
}

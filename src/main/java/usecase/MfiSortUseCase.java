package usecase;

import appcontext.AppContext;
import app.transaction.refresh.CoroutineUseCase;
import qt.d_2;
import app.township.TownshipLoader;
import kotlin.jvm.internal.k_2;

/**
 * Loads the townships of a region state.
 */
public final class MfiSortUseCase extends CoroutineUseCase {

    public final TownshipLoader repository;

    public MfiSortUseCase(TownshipLoader repository, AppContext context) {
        super(context);
        k_2.f("townshipRepository", repository);
        this.repository = repository;
    }

    @Override
    public final Object doInvoke(Object param, d_2 continuation) {
        // param must be a Param. Any other type throws ClassCastException, and null throws
        // NullPointerException, before the loader runs.
        return repository.loadTownships(((Param) param).regionStateId, continuation);
    }

    /**
     * Value holder for regionStateId. Two Params with the same id are equal and hash alike, so
     * they are interchangeable as keys.
     */
    public static final class Param {

        public Param(String regionStateId) {
            k_2.f("regionStateId", regionStateId);
            this.regionStateId = regionStateId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Param) {
                    if (!k_2.a(this.regionStateId, ((Param) obj).regionStateId))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This stays consistent with equals, which compares only regionStateId.
            return this.regionStateId.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Param(regionStateId=");
            builder.append(this.regionStateId);
            builder.append(")");
            return builder.toString();
        }

        public final String regionStateId;
    }
}

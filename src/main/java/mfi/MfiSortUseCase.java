/*
 * Coroutine use case that loads the townships of one region state. Callers wrap the region state
 * id in a Param, and doInvoke unwraps it and forwards it with the continuation to the loader.
 * Param is a value holder whose equality, hash and text depend only on that id, and it rejects a
 * null id when constructed.
 */
package mfi;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.CoroutineUseCase;
import kotlin.coroutines.Continuation;
import app.township.TownshipLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the townships of a region state.
 */
public final class MfiSortUseCase extends CoroutineUseCase {

    public final TownshipLoader repository;

    public MfiSortUseCase(TownshipLoader repository, CoroutineDispatcher context) {
        super(context);
        Intrinsics.checkNotNullParameter(repository, "townshipRepository");
        this.repository = repository;
    }

    @Override
    public final Object doInvoke(Object param, Continuation continuation) {
        // Any argument that is not a Param fails the cast with ClassCastException; whatever the
        // loader returns, including a suspension marker, is passed back as is.
        return repository.loadTownships(((Param) param).regionStateId, continuation);
    }

    public static final class Param {

        public Param(String regionStateId) {
            // A null id fails here, so hashCode can call the id directly.
            Intrinsics.checkNotNullParameter(regionStateId, "regionStateId");
            this.regionStateId = regionStateId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Param) {
                    if (!Intrinsics.areEqual(this.regionStateId, ((Param) obj).regionStateId))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the string hash of the id, so two Params built from the same id compare equal
            // and hash alike, which lets them act as map keys.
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

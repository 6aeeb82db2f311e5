/*
 * Coroutine use case that loads the items of one township. Callers wrap the township in a Param,
 * and doInvoke unwraps it and forwards it with the continuation to the loader. Param is a value
 * holder whose equality, hash and text derive only from the township, and it rejects a null
 * township at construction.
 */
package mfi;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.CoroutineUseCase;
import io.re21.vo.Township;
import kotlin.coroutines.Continuation;
import app.township.TownshipItemLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the items of a township.
 */
public final class MfiListUseCase extends CoroutineUseCase {

    public final TownshipItemLoader repository;

    public MfiListUseCase(TownshipItemLoader repository, CoroutineDispatcher context) {
        super(context);
        Intrinsics.checkNotNullParameter(repository, "mfiRepository");
        this.repository = repository;
    }

    @Override
    public final Object doInvoke(Object param, Continuation continuation) {
        // The cast means any argument other than a Param fails with ClassCastException; the
        // loader's result or suspension marker is returned unchanged.
        return repository.loadItems(((Param) param).township, continuation);
    }

    public static final class Param {

        public Param(Township township) {
            // A null township fails here, so equals and hashCode can use it without null checks.
            Intrinsics.checkNotNullParameter(township, "township");
            this.township = township;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Param) {
                    if (!Intrinsics.areEqual(this.township, ((Param) obj).township))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the township alone, consistent with equals comparing only that field.
            return this.township.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Param(township=");
            builder.append(this.township);
            builder.append(")");
            return builder.toString();
        }

        public final Township township;
    }
}

/*
 * Holds a DflRepository and defines the two outcomes of loading a list of DFL item groups: Success
 * carries the groups, and Error carries a ResourceError. Both variants compare and hash by their
 * single field, so two results with equal contents are equal.
 */
package app.dfl.results;

import io.re21.vo.ResourceError;
import io.re21.vo.dfl.DflItemGroup;

import java.util.List;

import app.dfl.DflRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DflListSource {
    public final DflRepository repository;

    public static abstract class DflListResult {

        public static final class Success extends DflListResult {
            /**
             * The loaded groups, stored as passed in.
             */
            public final List<DflItemGroup> data;

            public Success(List<DflItemGroup> data) {
                this.data = data;
            }

            @Override
            public String toString() {
                return "Success(data=" + data + ')';
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Success)) return false;

                Success other = (Success) o;
                // Intrinsics.areEqual handles null on either side and otherwise calls equals, so
                // list contents decide equality.
                if (!Intrinsics.areEqual(data, other.data)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Matches equals: equal lists give equal hash codes.
                return data.hashCode();
            }
        }

        public static final class Error extends DflListResult {
            public final ResourceError error;

            public Error(ResourceError error) {
                // error is @NonNull
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ')';
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Error)) return false;

                Error other = (Error) o;
                // Two errors are equal when their ResourceError values are equal, with nulls
                // handled by areEqual.
                if (!Intrinsics.areEqual(error, other.error)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, the hash comes from the wrapped error alone.
                return error.hashCode();
            }
        }
    }

    public DflListSource(DflRepository dflRepository) {
        // dflRepository is @NonNull
        Intrinsics.checkNotNullParameter(dflRepository, "dflRepository");
        this.repository = dflRepository;
    }
}

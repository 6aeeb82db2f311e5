/*
 * Validation state of a form field: no error, a client validation error carrying an int id, or a
 * server validation error carrying a message String. The two error kinds compare by their single
 * value. NoError is one shared instance.
 */
package app.validation;

import android.support.v4.media.d_2;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormError {

    public static final class NoError extends FormError {
        /**
         * Only one instance exists, so callers can test for it with ==.
         */
        public static final NoError INSTANCE = new NoError();
    }

    public static final class ClientValidationError extends FormError {
        public final int errorResId;

        public ClientValidationError(int errorResId) {
            this.errorResId = errorResId;
        }

        @Override
        public final String toString() {
            return androidx.constraintlayout.motion.widget.a_2.c(d_2.b("ClientValidationError(errorResId="), errorResId, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientValidationError)) {
                return false;
            }
            ClientValidationError error = (ClientValidationError) other;
            return errorResId == error.errorResId;
        }

        @Override
        public final int hashCode() {
            // The id itself is the hash, which matches equals comparing the id alone.
            return errorResId;
        }
    }

    public static final class ServerValidationError extends FormError {
        public final String error;

        public ServerValidationError(String error) {
            this.error = error;
        }

        @Override
        public final String toString() {
            return y.b(d_2.b("ServerValidationError(error="), error, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServerValidationError)) {
                return false;
            }
            ServerValidationError serverError = (ServerValidationError) other;
            // Errors with equal message strings are equal, whichever instances hold them.
            if (!Intrinsics.areEqual(error, serverError.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }
    }
}

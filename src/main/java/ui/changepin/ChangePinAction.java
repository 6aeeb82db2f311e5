/*
 * Defines the actions that the change-PIN screen emits. Its one case carries the password-change
 * payload to submit, and it compares by value, so two submissions with equal payloads are equal.
 */
package ui.changepin;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChangePinAction {

    public static final class SubmitPasswordAction extends ChangePinAction {
        public final ChangePasswordPayload payload;

        public SubmitPasswordAction(ChangePasswordPayload changePasswordPayload) {
            this.payload = changePasswordPayload;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "OnSubmitAction(payload=" + this.payload + ')';
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.payload.hashCode();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also returns false for null, so the cast below always succeeds.
            if (!(obj instanceof SubmitPasswordAction)) {
                return false;
            }
            // Intrinsics.areEqual compares the payloads in a null-safe way, so two actions that
            // both hold a null payload still count as equal.
            if (!Intrinsics.areEqual(this.payload, ((SubmitPasswordAction) obj).payload)) {
                return false;
            }
            return true;
        }
    }
}

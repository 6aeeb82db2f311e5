/*
 * Action values that the edit-account screen sends to EditAccountActionHandler, which branches on
 * the concrete subtype. PickImage carries the current profile image, SelectDob the date the picker
 * starts from, and SubmitProfile the update payload. Each subtype holds one final field and bases
 * equals, hashCode and toString on that field alone, so two actions built from equal values
 * compare equal.
 */
package account.edit;

import io.re21.common.data.api.middleware.payloads.user.UpdateUserProfilePayload;
import io.re21.vo.Image;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditAccountAction {

    public static final class PickImage extends EditAccountAction {
        /**
         * May be null when there is no image yet; the handler turns null into a false flag for the
         * picker dialog.
         */
        public final Image profile;

        @Override
        public String toString() {
            return android.support.v4.media.d_2.b("OnPickImageAction(profile=").append(profile).append(')').toString();
        }

        @Override
        public int hashCode() {
            Image image = profile;
            // A null image hashes to 0, which stays consistent with equals treating two null
            // images as equal.
            return image == null ? 0 : image.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditAccountAction.PickImage)) {
                return false;
            }
            EditAccountAction.PickImage that = (EditAccountAction.PickImage) other;
            // Intrinsics.areEqual handles nulls, so PickImage(null) equals PickImage(null).
            if (!Intrinsics.areEqual(profile, that.profile)) {
                return false;
            }
            return true;
        }

        public PickImage(Image profile) {
            this.profile = profile;
        }
    }

    public static final class SelectDob extends EditAccountAction {
        /**
         * May be null; hashCode maps null to 0 and equals compares with the null-safe areEqual.
         */
        public final LocalDate selectedDate;

        @Override
        public String toString() {
            return android.support.v4.media.d_2.b("OnSelectDobAction(selectedDate=").append(selectedDate).append(')').toString();
        }

        @Override
        public int hashCode() {
            LocalDate date = selectedDate;
            return date == null ? 0 : date.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditAccountAction.SelectDob)) {
                return false;
            }
            EditAccountAction.SelectDob that = (EditAccountAction.SelectDob) other;
            if (!Intrinsics.areEqual(selectedDate, that.selectedDate)) {
                return false;
            }
            return true;
        }

        public SelectDob(LocalDate selectedDate) {
            this.selectedDate = selectedDate;
        }
    }

    public static final class SubmitProfile extends EditAccountAction {
        /**
         * The handler passes this unchanged into UpdateUserProfileResource.
         */
        public final UpdateUserProfilePayload payload;

        @Override
        public String toString() {
            return android.support.v4.media.d_2.b("OnSubmitAction(payload=").append(payload).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Unlike the other two subtypes, this assumes a non-null payload and calls hashCode on
            // it directly.
            return payload.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditAccountAction.SubmitProfile)) {
                return false;
            }
            EditAccountAction.SubmitProfile that = (EditAccountAction.SubmitProfile) other;
            if (!Intrinsics.areEqual(payload, that.payload)) {
                return false;
            }
            return true;
        }

        public SubmitProfile(UpdateUserProfilePayload payload) {
            this.payload = payload;
        }
    }
}

/*
 * Value holder for the sign-up page position, fixed at page 1 of 4 with a page range of 1 to 4.
 * Equality and hashing use currentPageNumber and totalPage.
 */
package signup.phone;

import kotlin.Pair;

public final class SignupPhoneUiState {
    public final int currentPageNumber;
    public final Pair<Integer, Integer> pageRange;
    public final int totalPage;

    public SignupPhoneUiState() {
        this(0);
    }

    // The argument is ignored; every field always takes its default value.
    public SignupPhoneUiState(int mask) {
        this.currentPageNumber = 1;
        this.totalPage = 4;
        this.pageRange = new Pair<>(1, 4);
    }

    @Override
    public final String toString() {
        // Output contains currentPageNumber and totalPage; pageRange is not printed.
        StringBuilder sb = android.support.v4.media.d_2.b("SignupPhoneUiState(currentPageNumber=");
        sb.append(this.currentPageNumber);
        sb.append(", totalPage=");
        return androidx.constraintlayout.motion.widget.a_2.c(sb, this.totalPage, ')');
    }

    @Override
    public final int hashCode() {
        // With the fixed values the hash is 1 * 31 + 4 = 35 for every instance.
        return (this.currentPageNumber * 31) + this.totalPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, which returns false here.
        if (!(obj instanceof SignupPhoneUiState)) {
            return false;
        }
        SignupPhoneUiState signupPhoneUiState = (SignupPhoneUiState) obj;
        if (this.currentPageNumber != signupPhoneUiState.currentPageNumber) {
            return false;
        }
        return this.totalPage == signupPhoneUiState.totalPage;
    }
}

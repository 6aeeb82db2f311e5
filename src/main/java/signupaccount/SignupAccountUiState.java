/*
 * Immutable state of the signup account screen: page number, page count, whether Tos is accepted,
 * and whether the location rationale shows. copy builds a changed instance from a bit mask, and
 * the constructor derives the page range pair and the cached acceptance flag; equals, hashCode and
 * toString use only the four main fields.
 */
package signupaccount;

import kotlin.Pair;

public final class SignupAccountUiState {
    public final int currentPageNumber;
    public final boolean showLocationRationale;
    public final boolean tosAccepted;
    public final boolean tosAcceptedCache;
    public final int totalPage;
    public final Pair<Integer, Integer> pageRange;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignupAccountUiState(currentPageNumber=");
        sb.append(this.currentPageNumber);
        sb.append(", totalPage=");
        sb.append(this.totalPage);
        sb.append(", tosAccepted=");
        sb.append(this.tosAccepted);
        sb.append(", showLocationRationale=");
        sb.append(this.showLocationRationale);
        sb.append(')');
        return sb.toString();
    }

    public SignupAccountUiState() {
        this(0);
    }

    public SignupAccountUiState(int i) {
        // Gives page 4 of 4, Tos not accepted and the rationale shown.
        this(4, 4, false, true);
    }

    public SignupAccountUiState(int i, int i2, boolean z, boolean z2) {
        this.currentPageNumber = i;
        this.totalPage = i2;
        this.tosAccepted = z;
        this.showLocationRationale = z2;
        // Both derived values are fixed at construction, so they always match the fields they come
        // from.
        this.pageRange = new Pair<>(Integer.valueOf(i), Integer.valueOf(i2));
        this.tosAcceptedCache = z;
    }

    // Each set bit of mask keeps the matching value from state.
    public static SignupAccountUiState copy(SignupAccountUiState state, boolean z, int mask) {
        int currentPageNumber = (mask & 1) != 0 ? state.currentPageNumber : 0;
        int totalPage = (mask & 2) != 0 ? state.totalPage : 0;
        // Example: mask 11 (bits 1, 2, 8) keeps page, total and rationale and takes z for
        // tosAccepted; mask 0 gives page 0 of 0, tosAccepted z, rationale false.
        boolean tosAccepted = (mask & 4) != 0 ? state.tosAccepted : z;
        boolean showLocationRationale = (mask & 8) != 0 ? state.showLocationRationale : false;
        return new SignupAccountUiState(currentPageNumber, totalPage, tosAccepted, showLocationRationale);
    }

    @Override
    public int hashCode() {
        // For the default state (4, 4, false, true): ((4*31+4)*31+0)*31+1 = 123009.
        return (((((this.currentPageNumber * 31) + this.totalPage) * 31) + (this.tosAccepted ? 1 : 0)) * 31) + (this.showLocationRationale ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupAccountUiState)) {
            return false;
        }
        SignupAccountUiState signupAccountUiState = (SignupAccountUiState) obj;
        return this.currentPageNumber == signupAccountUiState.currentPageNumber && this.totalPage == signupAccountUiState.totalPage && this.tosAccepted == signupAccountUiState.tosAccepted && this.showLocationRationale == signupAccountUiState.showLocationRationale;
    }
}

/*
 * Fixed progress state for page 2 of 4, with pageRange always built as (2, 4).
 */
package signupotp;

public final class SignupOtpUiState {
    public final int totalPage = 4;
    public final kotlin.Pair<Integer, Integer> pageRange;
    public final int currentPageNumber = 2;

    public SignupOtpUiState(int mask) {
        super();
        this.pageRange = new kotlin.Pair<>(2, 4);
    }

    public SignupOtpUiState() {
        this(0);
    }

    /**
     * Only the two constant fields are compared, so every instance equals every other and hashes
     * to 2*31+4 = 66.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignupOtpUiState)) return false;
        SignupOtpUiState that = (SignupOtpUiState) other;
        if (this.currentPageNumber != that.currentPageNumber) return false;
        if (this.totalPage != that.totalPage) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.totalPage + (this.currentPageNumber * 31);
    }

    @Override
    public String toString() {
        return "SignupOtpUiState(currentPageNumber=" + this.currentPageNumber + ", totalPage=" + this.totalPage + ')';
    }
}

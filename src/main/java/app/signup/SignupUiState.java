/*
 * Value holding the signup screen's state: whether registration or login is shown, the page
 * position, the total page count, the page list and whether the flow is closed. Equality and
 * hashing cover all six fields, so a changed copy compares unequal.
 */
package app.signup;

import android.support.v4.media.d_2;

import java.util.List;

import k8.a_2;
import k8.i_2;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.Intrinsics;

public final class SignupUiState {
    public final boolean showRegistrationScreen;
    public final boolean showLoginScreen;
    public final int currentPageIndex;
    public final int totalPage;
    public final List<SignupPage> pages;
    public final boolean closed;

    public SignupUiState() {
        // Delegates to the mask constructor, which ignores its argument and builds the default
        // state.
        this(0);
    }

    public SignupUiState(int mask) {
        // Defaults: both screens hidden, page 0, 6 total pages, an empty page list and not closed.
        this(false, false, 0, 6, EmptyList.INSTANCE, false);
    }

    public SignupUiState(boolean showRegistrationScreen, boolean showLoginScreen, int currentPageIndex, int totalPage, List<? extends SignupPage> pages, boolean closed) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.showRegistrationScreen = showRegistrationScreen;
        this.showLoginScreen = showLoginScreen;
        this.currentPageIndex = currentPageIndex;
        this.totalPage = totalPage;
        // The unchecked cast is sound because the list is only read as SignupPage elements.
        this.pages = (List<SignupPage>) pages;
        this.closed = closed;
        CollectionsKt.contains(IntProgression.Companion.fromClosedRange(3, 1, -1), currentPageIndex);
    }

    public int hashCode() {
        int i2 = ((this.showRegistrationScreen ? 1 : 0) * 31) + (this.showLoginScreen ? 1 : 0);
        // Booleans count as 1 or 0 in a 31-multiplier chain. For the default state this gives
        // ((0*31+0)*31+6)*31 = 186 before the pages step.
        return i_2.a(this.pages, (((((i2 * 31) + this.currentPageIndex) * 31) + this.totalPage) * 31), 31) + (this.closed ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb2 = d_2.b("SignupUiState(showRegistrationScreen=");
        sb2.append(this.showRegistrationScreen);
        sb2.append(", showLoginScreen=");
        sb2.append(this.showLoginScreen);
        sb2.append(", currentPageIndex=");
        sb2.append(this.currentPageIndex);
        sb2.append(", totalPage=");
        sb2.append(this.totalPage);
        sb2.append(", pages=");
        sb2.append(this.pages);
        sb2.append(", closed=");
        return a_2.a(sb2, this.closed, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignupUiState)) return false;

        SignupUiState other = (SignupUiState) o;

        if (showRegistrationScreen != other.showRegistrationScreen) return false;
        if (showLoginScreen != other.showLoginScreen) return false;
        if (currentPageIndex != other.currentPageIndex) return false;
        if (totalPage != other.totalPage) return false;
        // Lists compare element by element, so equal page sequences in different list objects
        // still match.
        if (!Intrinsics.areEqual(pages, other.pages)) return false;
        return closed == other.closed;
    }
}

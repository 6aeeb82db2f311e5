/*
 * Immutable onboarding screen state. It holds registration and login flags, the current page
 * index, a total page count and the page list, plus two values the constructor derives from the
 * index. copy builds a new state, taking each field from either the old state or the arguments
 * according to a bit mask. equals, hashCode and toString cover only the five stored fields.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public final class OnboardingUiState {
    public final boolean showRegistrationScreen;
    public final boolean showLoginScreen;
    public final int currentPageIndex;
    /**
     * Defaults to 6; copy keeps it only when mask bit 8 is set.
     */
    public final int totalPage;
    public final List<OnboardingPage> pages;
    /**
     * True while the current page is one of the pages 1 to 4.
     */
    public final boolean inProgressRange;
    /**
     * The current page index paired with the number of progress pages (4).
     */
    public final Pair<Integer, Integer> progress;

    public OnboardingUiState(boolean showRegistrationScreen, boolean showLoginScreen, int currentPageIndex, int totalPage,
            List<? extends OnboardingPage> pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.showRegistrationScreen = showRegistrationScreen;
        this.showLoginScreen = showLoginScreen;
        this.currentPageIndex = currentPageIndex;
        this.totalPage = totalPage;
        this.pages = (List<OnboardingPage>) pages;
        // The progression runs 4, 3, 2, 1, so the check holds for indices 1 to 4. Index 0 gives
        // false, 3 gives true, and 5 gives false.
        inProgressRange = CollectionsKt.contains(IntProgression.Companion.fromClosedRange(4, 1, -1), currentPageIndex);
        // Example: page index 2 gives the pair (2, 4).
        progress = new Pair<>(currentPageIndex, 4);
    }

    public OnboardingUiState() {
        this(0);
    }

    public OnboardingUiState(int flags) {
        // Defaults are both flags false, index 0, six total pages and an empty page list; the
        // flags argument is not used.
        this(false, false, 0, 6, CollectionsKt.<OnboardingPage>emptyList());
    }

    /**
     * Copies the state; each set bit of {@code mask} keeps the old value of that field
     * (1: registration, 2: login, 4: page index, 8: total page, 0x10: pages).
     * A cleared total page bit yields a total page of 0.
     */
    public static OnboardingUiState copy(OnboardingUiState state, boolean showRegistrationScreen, boolean showLoginScreen,
            int currentPageIndex, ArrayList pages, int mask) {
        // Example: mask 0x1B (1+2+8+0x10) keeps every field except the page index, so copy(s,
        // false, false, 3, null, 0x1B) moves s to page 3 and keeps its other values.
        boolean registration = (mask & 1) != 0 ? state.showRegistrationScreen : showRegistrationScreen;
        boolean login = (mask & 2) != 0 ? state.showLoginScreen : showLoginScreen;
        int pageIndex = (mask & 4) != 0 ? state.currentPageIndex : currentPageIndex;
        int total = (mask & 8) != 0 ? state.totalPage : 0;
        List newPages = (mask & 0x10) != 0 ? state.pages : pages;
        // Throws if the chosen list is null, for example a null pages argument with bit 0x10
        // cleared.
        Intrinsics.checkNotNullParameter(newPages, "pages");
        return new OnboardingUiState(registration, login, pageIndex, total, newPages);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingUiState)) {
            return false;
        }
        OnboardingUiState state = (OnboardingUiState) other;
        // inProgressRange and progress are left out because they follow from currentPageIndex.
        if (showRegistrationScreen != state.showRegistrationScreen) {
            return false;
        }
        if (showLoginScreen != state.showLoginScreen) {
            return false;
        }
        if (currentPageIndex != state.currentPageIndex) {
            return false;
        }
        if (totalPage != state.totalPage) {
            return false;
        }
        if (!Intrinsics.areEqual(pages, state.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (showRegistrationScreen ? 1 : 0) * 31;
        // Example: true, false, index 1 and total 6 give 924668 before the list hash is added.
        result = (((result + (showLoginScreen ? 1 : 0)) * 31 + currentPageIndex) * 31 + totalPage) * 31;
        return pages.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the five stored fields in declaration order.
        return new StringBuilder("OnboardingUiState(showRegistrationScreen=").append(showRegistrationScreen)
                .append(", showLoginScreen=").append(showLoginScreen).append(", currentPageIndex=").append(currentPageIndex)
                .append(", totalPage=").append(totalPage).append(", pages=").append(pages).append(')').toString();
    }
}

/*
 * The injection entry point the planner home base casts its generated component to. It receives
 * the concrete fragment.
 */
package app.belratra;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;

public interface BelraTraHomeInjector {
	void injectBelraTraHomeFragment(final BelraTraHomeFragment belraTraHomeFragment);
}

/*
 * This is the injection entry point that the activity's generated component is cast to and called
 * with.
 */
package app.main.observers;

import io.re21.ui.MainActivity;

public interface ActivityInjector {
    void inject(MainActivity mainActivity);
}

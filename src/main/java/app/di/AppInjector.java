/*
 * Declares one injection hook that receives the Re21App application instance.
 */
package app.di;

import io.re21.Re21App;

public interface AppInjector {
    void inject(Re21App app);
}

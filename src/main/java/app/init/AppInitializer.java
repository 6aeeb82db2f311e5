/*
 * One start-up step, run once with the Application through initialize.
 */
package app.init;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application application);
}

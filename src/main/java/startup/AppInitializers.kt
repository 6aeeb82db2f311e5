package startup

import android.app.Application
import app.init.AppInitializer

/** The app's start steps, run in order once the application is created. */
class AppInitializers(private val initializers: Set<AppInitializer>) {

    fun init(application: Application) {
        initializers.forEach { it.initialize(application) }
    }
}

package app.init

import android.app.Application
import app.net.CrashlyticsLogTree
import app.net.CrashlyticsLogger
import timber.log.Timber

class LogTreePlanter(
    val crashlytics: CrashlyticsLogger,
) : AppInitializer {

    override fun initialize(
        application: Application
    ) {
        val tree = CrashlyticsLogTree(crashlytics.crashlytics)

        // A tree identical to the root is rejected, which keeps the root from logging into
        // itself; planting locks the forest while the tree is added.
        Timber.plant(tree)
    }
}

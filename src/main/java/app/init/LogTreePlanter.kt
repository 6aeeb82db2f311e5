package app.init

import android.app.Application
import app.net.CrashlyticsLogTree
import app.net.CrashlyticsLogger
import logging.LogRoot

class LogTreePlanter(
    val crashlytics: CrashlyticsLogger,
) : AppInitializer {

    override fun initialize(
        application: Application
    ) {
        val tree = CrashlyticsLogTree(crashlytics.crashlytics)

        // A tree identical to LogRoot.root is rejected, which keeps the root from logging into
        // itself.
        if (tree !== LogRoot.root) {

            // Locks the list so that adding a tree and rebuilding the forest array happen as one
            // step.
            synchronized(LogRoot.trees) {

                val forestField = LogRoot.trees

                forestField.add(tree)

                LogRoot.forest = forestField.toTypedArray()
            }

        } else {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
    }
}

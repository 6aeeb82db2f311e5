/*
 * Application entry point. Once the base class has filled its fields, onCreate runs the app's
 * initializers, and WorkManager is set up to build workers through Hilt's factory.
 */
package io.re21

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.BaseAppApplication
import startup.AppInitializers

/**
 * The application: AppComponent.inject fills both fields in BaseAppApplication.onCreate, before
 * the initializers run.
 */
class Re21App : BaseAppApplication(), Configuration.Provider {

    lateinit var appInitializers: AppInitializers

    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // Must come after super.onCreate, because the lateinit field is unset before then and
        // reading it would throw.
        appInitializers.init(this)
    }

    /** WorkManager builds the app's tasks through the injected worker factory. */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()
}

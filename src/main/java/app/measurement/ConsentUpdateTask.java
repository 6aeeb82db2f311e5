/*
 * The kind field selects the work. Kind 0 flushes a ServiceCallback's manager. Any other kind
 * stores enabled as the engine's default data-collection setting, logs how the collection state
 * compares with it, and refreshes the AppEventManager.
 */
package app.measurement;

public final class ConsentUpdateTask implements Runnable {
    public final Object target;
    public final boolean enabled;
    /**
     * 0 selects the flush path and every other value takes the default path, where target must be
     * an AppEventManager or the cast throws ClassCastException.
     */
    public final int kind;

    public ConsentUpdateTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceCallback callback = (ServiceCallback) this.target;
                callback.manager.flush();
                return;
            default:
                // Sets the default data collection state, logs it and refreshes
                AppEventManager eventManager = (AppEventManager) this.target;
                // The collection state is read before the default changes so it can be compared
                // with the state afterwards.
                boolean wasEnabled = ((MeasurementEngine) eventManager.engine).isCollectionEnabled();

                var engine = (MeasurementEngine) eventManager.engine;
                // A null default counts as false, so passing false when nothing was set still logs
                // the already-set message.
                boolean wasDefaultEnabled = engine.defaultDataCollection != null && engine.defaultDataCollection.booleanValue() == true;

                engine = (MeasurementEngine) eventManager.engine;
                engine.defaultDataCollection = enabled;
                if (wasDefaultEnabled == enabled) {
                    Logger logger = engine.logger().infoLogger;
                    logger.logValue("Default data collection state already set to", enabled);
                }
                // If the collection state changed, a warning is logged only when the new state
                // disagrees with the stored default. If it did not change, the warning is always
                // logged.
                if (((MeasurementEngine) eventManager.engine).isCollectionEnabled() != wasEnabled) {
                    engine = (MeasurementEngine) eventManager.engine;

                    boolean state = engine.isCollectionEnabled();
                    engine = (MeasurementEngine) eventManager.engine;
                    boolean defaultEnabled = engine.defaultDataCollection != null && engine.defaultDataCollection.booleanValue();
                    if (state != defaultEnabled) {
                        Logger logger = engine.logger().warnLogger;
                        logger.logValues(enabled, wasEnabled, "Default data collection is different than actual status");
                    }
                } else {
                    engine = (MeasurementEngine) eventManager.engine;
                    Logger logger = engine.logger().warnLogger;
                    logger.logValues(enabled, wasEnabled, "Default data collection is different than actual status");
                }

                eventManager.refresh();
                return;
        }
    }
}

/*
 * Supplies a new UiTransactionBookTypeMapper on every get() call, and keeps no state between
 * calls.
 */
package io.re21.features.tracker.presentation.model.mappers;

import javax.inject.Provider;

public final class UiTransactionBookTypeMapper_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Shared factory object, created once when the holder class is loaded.
         */
        private static final UiTransactionBookTypeMapper_Factory INSTANCE = new UiTransactionBookTypeMapper_Factory();

        public InstanceHolder() {
            throw null;
        }
    }

    @Override
    public final Object get() {
        return new UiTransactionBookTypeMapper();
    }
}

/*
 * Supplies a new ApiTransactionBookTypeMapper on every get() call, and keeps no state between
 * calls.
 */
package io.re21.features.tracker.data.api.model.mappers;

import javax.inject.Provider;

public final class ApiTransactionBookTypeMapper_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * Shared factory object, created once when the holder class is loaded.
         */
        private static final ApiTransactionBookTypeMapper_Factory INSTANCE = new ApiTransactionBookTypeMapper_Factory();

        public InstanceHolder() {
            throw null;
        }
    }

    @Override
    public final Object get() {
        return new ApiTransactionBookTypeMapper();
    }
}

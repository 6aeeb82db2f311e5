/*
 * Builds an ApiTransactionCategoryMapper on each get() call, using the type mapper that the stored
 * provider returns at that moment.
 */
package io.re21.features.tracker.data.api.model.mappers;

import javax.inject.Provider;

public final class ApiTransactionCategoryMapper_Factory implements Provider {

    private Provider<ApiTransactionTypeMapper> apiTransactionTypeMapperProvider;

    public ApiTransactionCategoryMapper_Factory(Provider<ApiTransactionTypeMapper> apiTransactionTypeMapperProvider) {
        this.apiTransactionTypeMapperProvider = apiTransactionTypeMapperProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked here rather than in the constructor, so the type mapper is
        // resolved only when a mapper is requested.
        return new ApiTransactionCategoryMapper(apiTransactionTypeMapperProvider.get());
    }
}

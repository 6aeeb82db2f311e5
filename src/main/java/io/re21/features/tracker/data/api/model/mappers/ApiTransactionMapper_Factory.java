/*
 * Builds an ApiTransactionMapper from four stored providers: type, category, book-type and image
 * mappers. Every get() call asks each provider once and passes the results to the constructor in
 * that order. The category mapper gets its own type mapper through its own factory, so whether
 * both share one instance depends on how the providers are scoped.
 */
package io.re21.features.tracker.data.api.model.mappers;

import io.ApiImageMapper;
import javax.inject.Provider;

public final class ApiTransactionMapper_Factory implements Provider {

    private Provider<ApiTransactionTypeMapper> apiTransactionTypeMapperProvider;
    private Provider<ApiTransactionCategoryMapper> apiTransactionCategoryMapperProvider;
    private Provider<ApiTransactionBookTypeMapper> apiTransactionBookTypeMapperProvider;
    private Provider<ApiImageMapper> apiImageMapperProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs.
     */
    public ApiTransactionMapper_Factory(
            Provider<ApiTransactionTypeMapper> apiTransactionTypeMapperProvider,
            Provider<ApiTransactionCategoryMapper> apiTransactionCategoryMapperProvider,
            Provider<ApiTransactionBookTypeMapper> apiTransactionBookTypeMapperProvider,
            Provider<ApiImageMapper> apiImageMapperProvider) {
        this.apiTransactionTypeMapperProvider = apiTransactionTypeMapperProvider;
        this.apiTransactionCategoryMapperProvider = apiTransactionCategoryMapperProvider;
        this.apiTransactionBookTypeMapperProvider = apiTransactionBookTypeMapperProvider;
        this.apiImageMapperProvider = apiImageMapperProvider;
    }

    @Override
    public final Object get() {
        // A new mapper is returned on each call; nothing is cached in this factory.
        return new ApiTransactionMapper(
                apiTransactionTypeMapperProvider.get(),
                apiTransactionCategoryMapperProvider.get(),
                apiTransactionBookTypeMapperProvider.get(),
                apiImageMapperProvider.get()
        );
    }
}

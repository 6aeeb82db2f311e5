/*
 * Builds a UiTransactionMapper from three stored providers for the type, category and book-type
 * mappers. Each get() call asks every provider once, in that order, and passes the results to the
 * constructor.
 */
package io.re21.features.tracker.presentation.model.mappers;

import javax.inject.Provider;

public final class UiTransactionMapper_Factory implements Provider {

    private Provider<UiTransactionTypeMapper> uiTransactionTypeMapperProvider;
    private Provider<UiTransactionCategoryMapper> uiTransactionCategoryMapperProvider;
    private Provider<UiTransactionBookTypeMapper> uiTransactionBookTypeMapperProvider;

    /**
     * Only stores the providers and calls none of them, so dependencies are built lazily at get()
     * time.
     */
    public UiTransactionMapper_Factory(Provider<UiTransactionTypeMapper> uiTransactionTypeMapperProvider,
            Provider<UiTransactionCategoryMapper> uiTransactionCategoryMapperProvider,
            Provider<UiTransactionBookTypeMapper> uiTransactionBookTypeMapperProvider) {
        this.uiTransactionTypeMapperProvider = uiTransactionTypeMapperProvider;
        this.uiTransactionCategoryMapperProvider = uiTransactionCategoryMapperProvider;
        this.uiTransactionBookTypeMapperProvider = uiTransactionBookTypeMapperProvider;
    }

    @Override
    public final Object get() {
        // A new mapper is returned on each call. The type mapper passed here and the one inside
        // the category mapper come from separate provider calls.
        return new UiTransactionMapper(
                uiTransactionTypeMapperProvider.get(),
                uiTransactionCategoryMapperProvider.get(),
                uiTransactionBookTypeMapperProvider.get()
        );
    }
}

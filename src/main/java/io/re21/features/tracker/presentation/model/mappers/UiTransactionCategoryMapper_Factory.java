/*
 * Builds a UiTransactionCategoryMapper on each get() call, using the type mapper that the stored
 * provider returns at that moment.
 */
package io.re21.features.tracker.presentation.model.mappers;

import javax.inject.Provider;

public final class UiTransactionCategoryMapper_Factory implements Provider {

    private Provider<UiTransactionTypeMapper> uiTransactionTypeMapperProvider;

    public UiTransactionCategoryMapper_Factory(Provider<UiTransactionTypeMapper> uiTransactionTypeMapperProvider) {
        this.uiTransactionTypeMapperProvider = uiTransactionTypeMapperProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked here rather than in the constructor, so the type mapper is
        // resolved only when a mapper is requested.
        return new UiTransactionCategoryMapper(uiTransactionTypeMapperProvider.get());
    }
}

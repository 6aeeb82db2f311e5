/*
 * Supplies the view model factory used by createViewModelLazy, preferring the owner's default
 * factory.
 */
package io.re21.ui.authentication.signup.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's one
class ViewModelFactoryProvider(
    private val f: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value resolves the lazy owner. If it lacks a default factory, the cast yields
     * null and the fragment's default factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
}

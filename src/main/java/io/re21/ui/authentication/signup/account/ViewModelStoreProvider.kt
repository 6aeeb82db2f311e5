package io.re21.ui.authentication.signup.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    /**
     * Reading the store resolves the shared lazy owner on first use.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

package io.re21.ui.authentication.signup.account

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the owner producer
class StoreOwnerProvider(ownerProvider: OwnerProvider): () -> ViewModelStoreOwner {
    private val f: () -> Any = ownerProvider

    /**
     * Throws ClassCastException if the owner is not a ViewModelStoreOwner; a Fragment always is
     * one.
     */
    override fun invoke(): ViewModelStoreOwner = f() as ViewModelStoreOwner
}

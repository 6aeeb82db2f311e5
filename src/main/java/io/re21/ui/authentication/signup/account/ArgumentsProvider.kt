package io.re21.ui.authentication.signup.account

import android.os.Bundle

import androidx.fragment.app.Fragment

// Supplies the arguments bundle of a fragment for its navigation arguments
class ArgumentsProvider(private val f: Fragment): () -> Bundle {
    /**
     * Navigation arguments need a bundle, so a fragment without arguments fails fast instead of
     * yielding defaults.
     */
    override fun invoke() = f.arguments ?:
        throw IllegalStateException("Fragment $f has null arguments")
}

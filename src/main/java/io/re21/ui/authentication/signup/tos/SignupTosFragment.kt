/*
 * Inflates the terms-of-service layout and binds it to a fragment-scoped view model, with the
 * view's lifecycle as owner so the layout's live data stop updating when the view goes.
 */
package io.re21.ui.authentication.signup.tos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SignupTosBinding
import io.re21.BR
import io.re21.R
import io.re21.util.autoCleared
import ui.signup.tos.HiltSignupTosFragment

/** The terms of service page of sign-up, shown in a web view. */
class SignupTosFragment : HiltSignupTosFragment() {

    private val viewModel: SignupTosViewModel by viewModels()

    private var binding by autoCleared<SignupTosBinding>()

    /**
     * Open to users without an account, since the page is part of sign-up.
     */
    override fun isAuthRequired() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here (false); the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_tos_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
    }
}

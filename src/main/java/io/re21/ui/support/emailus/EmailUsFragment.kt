/*
 * Inflates the email-us layout through data binding and then connects the fragment's view model to
 * it. The binding is created in onCreateView and stored in a delegated property, so onViewCreated
 * can only use it after that step has run.
 */
package io.re21.ui.support.emailus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import io.re21.util.AutoClearedValue

import androidx.databinding.DataBindingUtil
import app.databinding.EmailUsBinding
import io.re21.R

import emailus.EmailUsFragmentBase

class EmailUsFragment : EmailUsFragmentBase() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false leaves attaching the root view to the fragment machinery, which adds the
    // returned view itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.email_us_fragment, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The variable id 68 is given as a raw number; setting the lifecycle owner next lets the
    // layout observe LiveData only while this view exists.
    binding.setVariable(68, viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
  }

  private val viewModel by viewModels<EmailUsViewModel>()

  private var binding: EmailUsBinding by AutoClearedValue(this)
}

/*
 * Shows the selectable languages in a list whose adapter reports a choice to a selection action
 * built on this fragment. The view model is resolved lazily through one delegate that is exposed
 * under two names. The language list is observed for the view's lifetime and handed to a
 * dispatching observer.
 */
package io.re21.ui.setting.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LanguageSettingBinding
import app.di.ExecutorProvider
import app.language.setting.LanguageSelectedAction
import app.language.setting.LanguageSettingAdapter
import app.language.setting.LanguageSettingFragmentBase
import app.ui.observers.DispatchingObserver
import io.re21.R
import io.re21.util.autoCleared

/** The language list; choosing one saves it and restarts the app in that language. */
class LanguageSettingFragment : LanguageSettingFragmentBase() {

    lateinit var appExecutors: ExecutorProvider

    private var binding by autoCleared<LanguageSettingBinding>()

    /**
     * Rebuilt for each view, because the previous adapter is cleared with the old view.
     */
    var adapter by autoCleared<LanguageSettingAdapter>()

    /**
     * The view model is created only when value is first read; viewModel is this same delegate, so
     * both names yield one instance.
     */
    @JvmField
    val viewModelDelegate = viewModels<LanguageSettingViewModel>()

    /** The language list's result observer reads the view model under this name. */
    @JvmField
    val viewModel = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.language_setting_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection action is built on this fragment, so a chosen language is handled here.
        adapter = LanguageSettingAdapter(appExecutors, LanguageSettingAdapter.LanguageSelectionHandler(LanguageSelectedAction(this)))
        binding.recyclerView.adapter = adapter
        // The list is shown with the saved language chosen.
        viewModel.value.languages.observe(viewLifecycleOwner, DispatchingObserver(22, this))
    }
}

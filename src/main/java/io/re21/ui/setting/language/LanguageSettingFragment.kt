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
import io.re21.R
import io.re21.util.autoCleared

/** The language list; choosing one saves it and restarts the app in that language. */
class LanguageSettingFragment : LanguageSettingFragmentBase() {

    lateinit var appExecutors: ExecutorProvider

    private var binding by autoCleared<LanguageSettingBinding>()

    @JvmField
    val viewModelDelegate = viewModels<LanguageSettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.language_setting_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelDelegate.value
        val adapter = LanguageSettingAdapter(appExecutors, LanguageSettingAdapter.LanguageSelectionHandler(LanguageSelectedAction(this)))
        binding.recyclerView.adapter = adapter
        adapter.submitList(viewModel.languages)
        adapter.selectionTracker?.clear()
        adapter.selectionTracker?.setSelected(true, viewModel.selectedLanguage.longId())
    }
}

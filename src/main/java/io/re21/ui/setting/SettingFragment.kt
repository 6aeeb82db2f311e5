package io.re21.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SettingBinding
import app.elnelio.CacheRequestDao
import app.observer.EventObserver
import app.ui.base2.HiltAppBarFragment
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.util.autoCleared
import setting.SettingInjector
import settings.SettingAction

/** Login information and settings: profile, email, PIN, language, sound and push, sign out. */
class SettingFragment : HiltAppBarFragment() {

    lateinit var cacheHelper: CacheRequestDao

    private var binding by autoCleared<SettingBinding>()

    private val viewModel by viewModels<SettingViewModel>()

    override fun inject(component: Any) = (component as SettingInjector).injectSettingFragment(this)

    override fun isAuthRequired(): Boolean = false

    override fun isTopLevel(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                SettingAction.OpenProfile -> findNavController().navigate(R.id.accountFragment)
                SettingAction.UpdateEmail -> findNavController().navigate(R.id.editAccountFragment)
                SettingAction.UpdatePassword -> findNavController().navigate(R.id.changePinFragment)
                SettingAction.OpenLanguage -> findNavController().navigate(R.id.languageSettingFragment)
                SettingAction.SignOut -> (activity as? MainActivity)?.logout()
            }
        })
    }
}

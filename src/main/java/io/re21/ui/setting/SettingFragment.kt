/*
 * Binds the settings view model to the settings layout and carries out its actions. When the view
 * is created, the stored user's allow-contact choice is copied into the switch's LiveData and
 * ready is set. Changes to that LiveData are dispatched to a handler on this fragment. One-shot
 * actions from the view model open the profile, email, PIN or language screens through navigation,
 * or sign out through the main activity.
 */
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
import app.observer.ObserverDispatcher2
import app.ui.base2.HiltAppBarFragment
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.util.autoCleared
import setting.SettingInjector
import settings.SettingAction

/**
 * Login information and settings: profile, email, PIN, language, sound, whether people may contact
 * the user (saved on the server), sign out.
 */
class SettingFragment : HiltAppBarFragment() {

    lateinit var cacheHelper: CacheRequestDao

    /**
     * Cleared with the view, so it is valid only between onCreateView and the view's destruction.
     */
    private var binding by autoCleared<SettingBinding>()

    @JvmField
    val settingViewModel = viewModels<SettingViewModel>()

    /** The signed-in user's view model, whose user the allow-contact switch shows. */
    val userViewModel: SettingViewModel
        get() = settingViewModel.value

    /** False until the switch shows the user's stored choice, so restoring it sends nothing. */
    private var ready = false

    fun isReady(): Boolean = ready

    override fun inject(component: Any) = (component as SettingInjector).injectSettingFragment(this)

    override fun isAuthRequired(): Boolean = false

    override fun isTopLevel(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = settingViewModel.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Reset on each new view, because the fragment and this flag outlive the view, and the
        // stored choice has to be copied again.
        ready = false
        viewModel.userResource.observe(viewLifecycleOwner) { resource ->
            resource?.data?.isAllowPeopleToContact?.let { viewModel.notifyEnabled.value = it }
            ready = true
        }
        // A change of the switch is saved on the server's user.
        viewModel.notifyEnabled.observe(viewLifecycleOwner, ObserverDispatcher2(27, this))
        // Each action arrives wrapped in an Event and is taken out through EventObserver.
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                SettingAction.OpenProfile -> findNavController().navigate(R.id.accountFragment)
                SettingAction.UpdateEmail -> findNavController().navigate(R.id.editAccountFragment)
                SettingAction.UpdatePassword -> findNavController().navigate(R.id.changePinFragment)
                SettingAction.OpenLanguage -> findNavController().navigate(R.id.languageSettingFragment)
                // Sign-out happens only when the host is MainActivity; under any other activity
                // the tap does nothing.
                SettingAction.SignOut -> (activity as? MainActivity)?.logout()
            }
        })
    }
}

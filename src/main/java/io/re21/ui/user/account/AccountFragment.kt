package io.re21.ui.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import account.AccountAction
import account.AccountInjector
import app.databinding.AccountBinding
import app.observer.EventObserver
import app.ui.base2.HiltAppBarFragment
import io.re21.R
import io.re21.util.autoCleared

/** The signed-in user's profile; edit opens the edit-account form. */
class AccountFragment : HiltAppBarFragment() {

    private var binding by autoCleared<AccountBinding>()

    private val viewModel by viewModels<AccountViewModel>()

    override fun inject(component: Any) = (component as AccountInjector).inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner) { resource ->
            binding.setUser(resource?.data)
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                AccountAction.Edit -> findNavController().navigate(R.id.editAccountFragment)
            }
        })
    }
}

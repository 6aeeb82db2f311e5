package splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.SplashScreenBinding
import app.widget.ActionCallback
import io.re21.R
import io.re21.ui.splash.SplashViewModel
import io.re21.vo.Status

/**
 * The splash screen: a shimmer while the start data loads, the network error view with a retry
 * when it fails; once it has loaded, the activity's view model picks the next screen.
 */
class SplashFragment : BaseInjectedFragment() {

    private val viewModel: SplashViewModel by activityViewModels()

    override fun isAuthRequired(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SplashScreenBinding(
            DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.splash_fragment, container, false)
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(ActionCallback { viewModel.retry() })
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            binding.setResource(resource)
            if (resource.status == Status.SUCCESS) viewModel.route()
        }
        return binding.root
    }
}

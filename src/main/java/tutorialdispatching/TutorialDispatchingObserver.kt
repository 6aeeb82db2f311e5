package tutorialdispatching

import androidx.lifecycle.Observer
import io.re21.common.data.api.middleware.responses.PointResponse
import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteFragment
import io.re21.vo.Resource

/**
 * Shows the points the tutorial earned (and the loading or error state of their fetch).
 */
class TutorialDispatchingObserver(private val fragment: DflTutorialCompleteFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>? ?: return
        fragment.binding.setResource(resource)
        (resource.data as PointResponse?)?.let { fragment.binding.setPoints(it.point) }
    }
}

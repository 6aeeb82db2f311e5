// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): only the called
// Fragment.hiltNavGraphViewModels. The view model lives in the view-model store of the navigation
// graph's back-stack entry and is made by Hilt's view-model factory for that entry. Navigation
// 2.3.5's entry never enables saved-state handles (2.5 does), so the creation extras name the
// activity, which has them enabled, as the saved-state registry owner.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val entry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { entry.viewModelStore },
        {
            // Unlike the library, where the back-stack entry keeps these view models' saved state,
            // here the activity's saved-state registry keeps it.
            MutableCreationExtras().apply {
                set(SAVED_STATE_REGISTRY_OWNER_KEY, requireActivity())
                set(VIEW_MODEL_STORE_OWNER_KEY, entry)
                entry.arguments?.let { set(DEFAULT_ARGS_KEY, it) }
            }
        },
        { HiltViewModelFactory.createInternal(requireActivity(), entry, entry.arguments, entry.defaultViewModelProviderFactory) }
    )
}

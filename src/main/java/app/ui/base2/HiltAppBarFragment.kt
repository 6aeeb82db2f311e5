/*
 * Wires Hilt into an AppBarFragment. On the first attach it wraps the host context and calls
 * inject once with the fragment component, which is built on first use. getContext and the layout
 * inflater hand out wrapped contexts, so views can reach the fragment's component. The default
 * ViewModel factory goes through Hilt's fragment factory, with the inherited factory as its
 * delegate.
 */
package app.ui.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base for the app-bar screens that have no generated base of their own: wraps the context,
 * builds the fragment component lazily and injects once, through [inject].
 */
abstract class HiltAppBarFragment : AppBarFragment(), GeneratedComponentManager<Any> {
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    private var getContextFixDisabled = false
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Set before inject runs, so a fragment attached again keeps its first injection.
     */
    private var injected = false

    /** Casts the component to the screen's injector and injects this fragment. */
    abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is made during attach, while super.getContext() holds the host's context.
        ensureContextWrapper()
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    /**
     * Built once; later attaches reuse the first wrapper and the flag read with it.
     */
    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With the fix on, a detached fragment reports no context. With it off, the wrapper made
        // earlier is returned instead.
        if (super.getContext() == null && !getContextFixDisabled) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto a component wrapper, so views inflated from it see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

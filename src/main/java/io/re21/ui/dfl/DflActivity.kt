/*
 * Hosts the DFL navigation flow in a single NavHostFragment. The Launcher packs a Dfl, a list
 * screen type, a DFL type and a title into the intent, and onCreate copies those four extras into
 * the arguments of the graph's start destination, the DFL list screen. Up navigation goes to the
 * nav controller first and closes the activity when nothing handles it.
 */
package io.re21.ui.dfl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import app.databinding.FragmentContainerBinding
import app.ui.base2.AppBarConfigProvider

import dfl.HiltDflActivity

import io.re21.R
import io.re21.ui.dfl.list.DflListScreenType
import io.re21.vo.dfl.Dfl
import io.re21.vo.dfl.DflType

import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.AppBarConfiguration as AppBarConfig

class DflActivity : HiltDflActivity(), AppBarConfigProvider {

    /**
     * An empty set means no destination counts as top-level for up navigation, including the first
     * screen.
     */
    private val appBarConfiguration = lazy {
        AppBarConfig(setOf())
    }

    override fun onSupportNavigateUp(): Boolean {
        if (getNavHostController().navigateUp(appBarConfiguration.value)) return true
        if (super.onSupportNavigateUp()) return true
        // This is reached only when neither the graph nor the base class handled up, for example
        // on the start destination, so up there finishes the activity.
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.dfl_activity)

        // set up navigation from the navigation graph, passing the intent extras to the start destination
        getNavHostController().apply {
            // The graph is inflated by hand so the start destination and its arguments can be set
            // before setGraph attaches it. The keys below must match the ones Launcher writes, and
            // a missing extra is stored as null.
            val graph = getNavHostController().navInflater.inflate(R.xml.dfl_nav_graph)
            graph.setStartDestination(R.id.dflListFragment)
            val startDestinationArgs = Bundle().apply {
                putParcelable("dfl", intent.getParcelableExtra("dfl"))
                putSerializable("screen_type", intent.getSerializableExtra("screen_type"))
                putSerializable("dfl_type", intent.getSerializableExtra("dfl_type"))
                putString("title", intent.getStringExtra("title"))
            }
            setGraph(graph, startDestinationArgs)
        }
    }

    /**
     * The layout set in onCreate must hold a NavHostFragment with id nav_host_fragment; otherwise
     * this cast throws.
     */
    fun getNavHostController() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun getAppBarConfiguration(): AppBarConfig {
        return appBarConfiguration.value
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, dfl: Dfl, screenType: DflListScreenType, dflType: DflType, title: String?) {
            Intent(context, DflActivity::class.java)
                    .apply {
                        putExtra("dfl", dfl)
                        putExtra("screen_type", screenType)
                        putExtra("dfl_type", dflType)
                        putExtra("title", title)
                    }.also {
                        context.startActivity(it)
                    }
        }
    }
}

/*
 * Main screen host that inflates the layout, wires the drawer and bottom navigation to the nav
 * host fragment's controller, and treats five destinations as top-level. Drawer items either
 * navigate directly or, with no destination, hand off to a coroutine once the drawer is closing.
 * Auth state and app-version events from the main view model are observed for the activity's
 * lifetime. Logout drops per-user push topics, starts the view model's logout work, and restarts
 * at the splash screen in a fresh task.
 */
package io.re21.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.Openable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.databinding.MainActivityBinding
import app.databinding.UserItemBinding as NavHeaderBinding
import app.main.observers.AppVersionHandler
import app.main.observers.DrawerLockListener
import app.main.observers.InjectableActivity
import app.main.observers.NavigationItemSelectedCoroutine
import app.main.observers.ObserveAuthStateCoroutine
import app.main.observers.ViewModelLogoutCoroutine
import app.net.Logger as AppBarHolder
import app.ui.base2.AppBarConfigurationOwner
import app.ui.observers.DispatchingObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import androidx.activity.result.contract.ActivityResultContracts
import io.re21.R
import io.re21.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity constructor() : InjectableActivity(), AppBarConfigurationOwner {

    lateinit var binding: MainActivityBinding

    lateinit var viewModel: MainViewModel
    @JvmField var drawerBinding: NavHeaderBinding? = null

    var rootView: View? = null

    @JvmField var appBarHolder: AppBarHolder? = null

    /**
     * Resolved on first use, which must come after setContentView in onCreate has added the nav
     * host fragment; an earlier access would fail the cast in findNavController.
     */
    private val navController: NavController by lazy { findNavController() }

    val bottomNavView: BottomNavigationView by lazy {
        binding.bottomNavView
    }

    /**
     * Top-level destinations show the drawer icon instead of an Up arrow; passing the drawer
     * layout lets navigateUp open the drawer from them.
     */
    private val appBarConfig by lazy {

        val topLevelDestinations: Set<Int> = setOf(
            R.id.expenseTrackerPlannerFragment,
            R.id.goalListFragment,
            R.id.nav_home,
            R.id.financialLiteracyFragment,
            R.id.finFragment
        )

        AppBarConfiguration(
            HashSet(topLevelDestinations),
            binding.drawerLayout
        )
    }

    val DRAWER_CLOSE_DELAY: Long = 250


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)


        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        val chatViewModelModel = ViewModelProvider(this).get(ChatInitializationViewModel::class.java)

        binding =
            MainActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.navView.setupWithNavController(navController)
        // Set after setupWithNavController, so it replaces the listener that call installed;
        // drawerItemListener therefore does the navigation itself through
        // onNavDestinationSelected.
        binding.navView.setNavigationItemSelectedListener(drawerItemListener)

        binding.bottomNavView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(DrawerLockListener(this))

        binding.appVersion.text = getString(R.string.app_version, "1.2.2")

        // Runs in lifecycleScope, so observing auth state stops when the activity is destroyed.
        lifecycleScope.launch { ObserveAuthStateCoroutine(this@MainActivity).invoke() }
        viewModel.appVersion.observe(this, DispatchingObserver(AppVersionHandler(this)))
    }

    fun findNavController(): NavController {
        // The cast throws if the container is missing or is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        return navHost.navController
    }


    override fun appBarConfiguration() = appBarConfig

    override fun onSupportNavigateUp(): Boolean {
        // At a top-level destination navigateUp opens the drawer; the superclass handles anything
        // the controller can't.
        return NavigationUI.navigateUp(navController, appBarConfig) || super.onSupportNavigateUp()
    }


    @SuppressLint("RestrictedApi")
    fun closeNavDrawer() {
        // close() returns Unit, so the elvis branch runs only when the parent isn't Openable, not
        // after a close.
        binding.navView.run {
            // A drawer closes directly; a bottom sheet gets hidden through its behavior
            (parent as? Openable)?.close()
                ?: run {
                    val params = layoutParams
                    // The behavior on the nav view's own coordinator params is used first;
                    // otherwise it is looked up on the parent, where BottomSheetBehavior.from
                    // throws if that view has none.
                    val behavior = if (params is CoordinatorLayout.LayoutParams) {
                        params.behavior as? BottomSheetBehavior<*>
                    } else {
                        (parent as? View)?.let { BottomSheetBehavior.from(it) }
                    }
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
        }
    }


    fun logout() {
        // Topic names use the user id read before the logout coroutine starts; with no logged-in
        // user no topic is dropped.
        viewModel.userRepository.userHelper.getLoggedInUser()?.also { middlewareUser ->
            val uid = middlewareUser.id
            FirebaseMessaging.getInstance().unsubscribeFromTopic("invitation-user-${uid}")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("goal-$uid")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("planner-$uid")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("tracker-$uid")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("dfl-$uid")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("coach-$uid")
        }
        // Launched in an app-wide scope so logout work isn't tied to this activity or its view
        // model, which are cleared when it finishes a few lines below.
        GlobalScope.launch(Dispatchers.Main.immediate) { ViewModelLogoutCoroutine(viewModel).invoke() }
        Toast.makeText(
            this,
            R.string.toast_text_successfully_log_out,
            Toast.LENGTH_SHORT
        ).show()
        val intent =
            Intent(
                this,
                SplashActivity::class.java
            )
        intent.putExtra("extras.FORCE_REFRESH", true)
        // NEW_TASK with CLEAR_TASK drops the back stack, so Back from the splash screen can't
        // return here.
        startActivity(
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see the new one before the deep
        // link, if any, is handled.
        setIntent(intent)
        navController.handleDeepLink(intent)
    }


    /**
     * Registered as a property initializer, during construction, since result launchers must be
     * registered before the activity is started; the result is ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Initialized during construction, so it exists when onCreate attaches it even though it is
     * declared below.
     */
    private val drawerItemListener = NavigationView.OnNavigationItemSelectedListener { item ->
        closeNavDrawer()
        NavigationUI.onNavDestinationSelected(item, navController).also { selected ->
            // An item with no destination (log out) is handled once the drawer has closed.
            if (!selected) lifecycleScope.launch { NavigationItemSelectedCoroutine(this@MainActivity, item).invoke() }
        }
    }


    companion object {
        const val INITIAL_STATE = 0

    }
}

/*
 * Runs one nested navigation graph inside a container fragment, starting at a destination taken
 * from its arguments, and passes lifecycle, focus and back-stack changes to the child screen on
 * top. onCreate reads the start destination and arguments; onViewCreated builds the controller,
 * sets the graph, replays any navigate call that came before the view existed, seeds a mirror
 * stack and then registers listeners. The mirror stack is kept in step with the controller's back
 * stack on a single-thread executor, so a nested navigation listener hears each added or removed
 * entry. The bottom nav background color is taken from the top child on each back-stack change and
 * on feed tab color events, then announced through BottomNavColorChangeEvent.
 */
package com.almerel.android.ui.navigation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.R
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.component.view.BottomNavUiState
import com.almerel.android.ui.home.event.BottomNavColorChangeEvent
import com.almerel.android.ui.home.event.FeedTabColorChangeEvent
import com.almerel.android.ui.home.fragment.FeedsFragment
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.sharedfeed.fragment.SharedFeedsFragment
import com.almerel.android.util.secondLastOrNull
import com.almerel.android.utils.thread.SingleThreadExecutor
import java.util.Stack

class BaseNavFragment : Fragment(), FragmentManager.OnBackStackChangedListener, BottomNavUiState {

    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    private var navGraph: NavGraph? = null
    /**
     * Stays -1 until onCreate reads the arguments; Bundle.getInt yields 0 if the key is absent.
     */
    private var startDestinationId: Int = -1
    private var startArgs: Bundle? = null

    /**
     * Keeps only the latest navigate call made before the controller exists, so an earlier queued
     * call is overwritten; it is replayed once, right after setGraph.
     */
    private var pendingNavigation: Triple<Int, Bundle?, NavOptions?>? = null
    private var onNestedNavigationListener: NestedNavigationListener? = null

    private var feedTabColorChangeEventSubscriber: Subscriber<Any>? = null
    /**
     * Holds either an attribute id (R.attr) or the feeds screen's own value, and stays -1 until
     * the first back-stack change or feed color event.
     */
    private var bottomNavBarColor: Int = -1

    companion object {
        private const val KEY_START_DESTINATION = "destination_key"

        private const val START_ARGUMENTS = "start_arguments"

        /**
         * The position defaults to -1 and is read back only by getPosition, for log messages.
         */
        fun newInstance(
            navId: Int,
            bundle: Bundle?,
            position: Int = -1
        ): BaseNavFragment {
            return BaseNavFragment().apply {
                val args = Bundle()
                args.putInt(KEY_START_DESTINATION, navId)
                args.putParcelable(START_ARGUMENTS, bundle)
                args.putInt("start_position", position)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConsoleLog.d(
            "TEST_NAV",
            "onCreate of base nav ${arguments?.getInt(KEY_START_DESTINATION)}, savedInstanceState = ${savedInstanceState == null}"
        )
        DeviceLog.d("TEST_NAV", "onCreate of base nav ${arguments?.getInt(KEY_START_DESTINATION)}")
        arguments?.let {
            startDestinationId = it.getInt(KEY_START_DESTINATION)
            // startArgs may be null; it becomes the argument bundle that setGraph passes to the
            // start destination.
            startArgs = it.getParcelable(START_ARGUMENTS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConsoleLog.d(
            "TEST_NAV",
            "onViewCreated of base nav ${arguments?.getInt(KEY_START_DESTINATION)}, savedInstanceState = ${savedInstanceState == null}"
        )
        DeviceLog.d(
            "TEST_NAV",
            "onViewCreated of base nav ${arguments?.getInt(KEY_START_DESTINATION)}"
        )
        // The cast is not safe-cast, so it throws if the layout has no NavHostFragment under
        // nav_host_base.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_base) as NavHostFragment
        ConsoleLog.d("BaseNavFragment", "onViewCreated, ${navHostFragment?.isAdded}")
        navController = navHostFragment?.run {
            navController.apply {
                // Added before setGraph, because setting the graph navigates to the start
                // destination straight away.
                navigatorProvider.addNavigator(
                    NonReplacingFragmentNavigator(
                        this@BaseNavFragment.requireContext(),
                        childFragmentManager,
                        R.id.nav_host_base
                    )
                )
                navGraph = navInflater.inflate(R.navigation.base_navigation)
                // The start destination comes from the arguments, so one graph file serves every
                // container with a different first screen.
                navGraph!!.setStartDestination(startDestinationId)
                setGraph(navGraph!!, startArgs)
                // A navigate call queued before the view existed runs here, on top of the start
                // destination.
                pendingNavigation?.let {
                    navigate(it.first, it.second, it.third)
                }
                pendingNavigation = null
            }
        }
        // Must run after setGraph and before setNavigationListener: the listener fires at once for
        // the current destination, and with the mirror already equal in size it reports nothing.
        initBackStack()
        setNavigationListener()
        // Listens on the nav host's child manager, where the destination fragments live, not on
        // this fragment's own manager.
        navHostFragment?.childFragmentManager?.addOnBackStackChangedListener(this)
        registerEventListeners()
    }

    override fun onResume() {
        super.onResume()
        ConsoleLog.d("TEST_NAV", "onResume of base nav ${getPosition()}")
        DeviceLog.d("TEST_NAV", "onResume of base nav ${getPosition()}")
        (getLastVisibleFragment() as? ScreenLifeCycle)?.onScreenEntered()
    }

    override fun onPause() {
        ConsoleLog.d("TEST_NAV", "onPause of base nav ${getPosition()}")
        DeviceLog.d("TEST_NAV", "onPause of base nav ${getPosition()}")
        // The top child is told it left the screen after this fragment's own pause.
        super.onPause()
        (getLastVisibleFragment() as? ScreenLifeCycle)?.onScreenExited()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ConsoleLog.d("TEST_NAV", "onHiddenChanged of base nav ${getPosition()}")
        DeviceLog.d("TEST_NAV", "onHiddenChanged of base nav ${getPosition()}")
        super.onHiddenChanged(hidden)
        (getLastVisibleFragment() as? ScreenLifeCycle)?.onScreenHiddenChanged(hidden)
    }

    fun onBackPressed(): Boolean {
        // navigateUp returns false at the start destination, letting the caller handle back
        // itself.
        return navController?.navigateUp() ?: false
    }

    fun popToRoot() {
        navController?.apply {
            // inclusive is false, so the start destination stays and only screens above it are
            // popped.
            popBackStack(navController!!.graph.startDestinationId, false)
        }
    }

    /**
     * Before onViewCreated the controller is null, so the call is queued in pendingNavigation
     * instead of dropped.
     */
    fun navigate(destination: Int, args: Bundle?, navOptions: NavOptions?) {
        if (navController != null) {
            navController?.navigate(destination, args, navOptions)
        } else {
            pendingNavigation = Triple(destination, args, navOptions)
        }
    }

    fun handleFeedsTabReset(): Boolean {
        // Destination fragments are tagged with their back-stack entry id, not found by the
        // destination id; the feeds screen is the one on top when it is showing.
        return (getLastVisibleFragment() as? FeedsFragment)?.handleTabReset() ?: false
    }

    override val bottomNavBgColor: Int
        get() = bottomNavBarColor

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the subscribe in onViewCreated, so each new view registers a fresh subscriber
        // and the old one is released.
        FeedTabColorChangeEvent.getInstance()?.unsubscribe(feedTabColorChangeEventSubscriber)
    }

    override fun onBackStackChanged() {
        val lastFragment = getLastVisibleFragment()
        // For example, with a SharedFeedsFragment on top the color becomes the fill_default
        // attribute id; any screen that is neither feeds type gets fill_bg_primary.
        bottomNavBarColor = when (lastFragment) {
            is FeedsFragment -> {
                lastFragment.bottomNavBgColor
            }
            is SharedFeedsFragment<*> -> {
                com.almerel.android.dls.R.attr.fill_default
            }
            else -> {
                com.almerel.android.dls.R.attr.fill_bg_primary
            }
        }

        // Subscribers are told to re-read bottomNavBgColor; the payload is simply true.
        BottomNavColorChangeEvent.getInstance()?.publish(true)
        (lastFragment as? ScreenLifeCycle)?.onScreenEntered()
        // The screen now underneath is told it exited only if it is still resumed.
        getSecondLastVisibleFragment()
            ?.takeIf { it.isResumed && it is ScreenLifeCycle }
            ?.let { (it as? ScreenLifeCycle)?.onScreenExited() }
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        val fragment = (getLastVisibleFragment() as? ScreenLifeCycle) ?: return
        if (hasFocus) {
            fragment.onScreenEntered()
        } else {
            fragment.onScreenExited()
        }
    }

    private fun getLastVisibleFragment(): Fragment? {
        // Returns null before the view exists or after detach, so lifecycle callbacks can call
        // this at any time.
        if (!isAdded || view == null) {
            return null
        }
        // The last fragment in the child manager's list is taken as the screen on top.
        return navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
    }

    private fun getSecondLastVisibleFragment(): Fragment? {
        if (!isAdded || view == null) {
            return null
        }
        return navHostFragment?.childFragmentManager?.fragments?.secondLastOrNull()
    }

    private fun getPosition(): Int? {
        return arguments?.getInt("start_position")
    }

    /**
     * Mirror of the controller's back stack, used to work out which entries a destination change
     * added or removed.
     */
    private val backStack = Stack<NavBackStackEntry>()

    // Keeps backStack in step with the controller's back queue and reports added or removed entries
    private fun setNavigationListener() {
        DeviceLog.d("BaseNavFragment", "setNavigationListener")
        navController?.apply {
            addOnDestinationChangedListener { controller, destination, _ ->
                SingleThreadExecutor.getInstance()?.post {
                    ConsoleLog.d(
                        "BaseNavFragment",
                        "onDestinationChange, backQueue size = ${controller.currentBackStack.value.size}, backstack size = ${backStack.size}, dest = $destination"
                    )
                    DeviceLog.d(
                        "BaseNavFragment",
                        "onDestinationChange, backQueue size = ${controller.currentBackStack.value.size}, backstack size = ${backStack.size}, dest = $destination"
                    )
                    // Only the newest entry is pushed, even if several were added. Example:
                    // controller size 3, mirror size 2, so the third entry is reported and pushed.
                    if (controller.currentBackStack.value.size > backStack.size) {
                        val addedNavEntry = controller.currentBackStack.value.last()
                        DeviceLog.d(
                            "BaseNavFragment",
                            "added entry = ${addedNavEntry.destination}"
                        )
                        onNestedNavigationListener?.onAddNestedNavigation(addedNavEntry)
                        backStack.push(addedNavEntry)
                    } else if (controller.currentBackStack.value.size < backStack.size) {
                        ConsoleLog.d("BaseNavFragment", "lastIndex = ${controller.currentBackStack.value.lastIndex}")
                        val lastItem = controller.currentBackStack.value?.getOrNull(controller.currentBackStack.value.lastIndex)
                        ConsoleLog.d("BaseNavFragment", "lastItem = $lastItem")
                        ConsoleLog.d("BaseNavFragment", "BackStack item  = ${backStack.peek().destination}")
                        while (backStack.isNotEmpty()) {
                            // An empty controller stack gives a null lastItem, so nothing is
                            // popped in that case.
                            if (lastItem == null || backStack.peek() == lastItem) {
                                ConsoleLog.d("BaseNavFragment", "Loop break")
                                return@post
                            }
                            ConsoleLog.d("BaseNavFragment", "onRemoveNestedNavigation")
                            onNestedNavigationListener?.onRemoveNestedNavigation(backStack.pop())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setNestedNavigationListener(listener: NestedNavigationListener) {
        this.onNestedNavigationListener = listener
    }

    private fun initBackStack() {
        // Cleared first, so a re-created view does not keep entries from the previous controller.
        backStack.clear()
        navController?.currentBackStack?.value?.forEach {
            ConsoleLog.d("BaseNavFragment", "initBackstack, entry = ${it.destination}")
            backStack.add(it)
        }
    }

    private fun registerEventListeners() {
        // Acts only when the feeds screen is on top, copying its color and passing the received
        // message on unchanged.
        feedTabColorChangeEventSubscriber =
            object : Subscriber<Any> {
                override fun onPublish(message: Any) {
                    val fragment = getLastVisibleFragment()
                    if (fragment is FeedsFragment) {
                        bottomNavBarColor = fragment.bottomNavBgColor
                        BottomNavColorChangeEvent.getInstance()?.publish(message)
                    }
                }
            }
        feedTabColorChangeEventSubscriber?.let { FeedTabColorChangeEvent.getInstance()?.subscribe(it) }
    }

}

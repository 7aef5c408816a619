/*
 * Tracks navigation across activities and their nested navigation. Activity lifecycle callbacks
 * and nested navigation implementations report forward and back moves. A forward move records any
 * staged screen properties, pushes the source through the processor, then notifies
 * onSaveStackListener and logs. A back move clears staging, pops back to the source and notifies
 * the listener the same way. Most work is posted to the job queue in threadExecutor, while the
 * getters, restoreStack and clear run on the caller's thread. getStackData and restoreStack
 * convert the navigation stack to EventStackData and back.
 */
package com.almerel.android.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.almerel.android.navigation.data.EventStackData
import com.almerel.android.navigation.data.NavActivitySource
import com.almerel.android.navigation.data.NavItemData
import com.almerel.android.navigation.data.NavSource
import com.almerel.android.navigation.data.RestoredNavSource
import com.almerel.android.navigation.internal.NavStackPopHandler
import com.almerel.android.navigation.internal.NavigationStateProcessor
import com.almerel.android.navigation.internal.PropagatedPropertiesStorage
import com.almerel.android.navigation.internal.PropertyStagingHandler
import com.almerel.android.navigation.nested.FragmentManagerNestedNavigation
import com.almerel.android.navigation.nested.NestedNavigationImplementation
import com.almerel.android.navigation.nested.NestedNavigationProvider
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.utils.thread.JobQueue
import com.almerel.android.utils.thread.SingleThreadExecutor

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Stack

private const val TAG = "NavigationStateHandler"

object NavigationStateHandler {

    private val stagingHandler = PropertyStagingHandler()
    private val stackPopHandler = NavStackPopHandler()

    /**
     * Each created activity is pushed here as a weak reference. onDestroyed pops only when the
     * destroyed activity is the one on top, so an activity lower down keeps its entry.
     */
    private val activityStack: Stack<WeakReference<Activity>> = Stack()
    private val processor = NavigationStateProcessor(stagingHandler)

    /**
     * Invoked on the job queue after every forward and back move, once the stack has already
     * changed.
     */
    var onSaveStackListener: (() -> Unit)? = null

    fun getActivity(): WeakReference<Activity>? {
        return if (activityStack.isEmpty()) null else activityStack.peek()
    }

    val propagatedProperties: LinkedList<String> = LinkedList()

    /**
     * Every post goes through ?.post, so while this is null all staging, navigation and destroy
     * events are dropped without notice.
     */
    private var threadExecutor: JobQueue? = SingleThreadExecutor.getInstance()

    private val onNavigationCallback: (navSource: NavSource) -> Unit = { navSource ->
        threadExecutor?.post(runnable = {
            ConsoleLog.d(TAG, "onNavigationCallback")
            if (stagingHandler.screenProperties.isNotEmpty()) {
                // Screen properties are recorded only when some are staged, so this stack can hold
                // fewer entries than the navigation stack.
                ScreenPropertyStackStorage.pushData(NavItemData(navSource, stagingHandler.screenProperties))
            }
            processor.pushToTop(navSource = navSource)
            onSaveStackListener?.invoke()
            printStack()
        })
    }

    /**
     * The trailing Unit gives the lambda the type (NavSource) -> Unit, whatever post returns.
     */
    private val onBackNavigationCallback = { navSource: NavSource ->
        threadExecutor?.post {
            ConsoleLog.d(TAG, "onNavigation BackCallback")
            stagingHandler.clear()
            stackPopHandler.popToNavSource(navSource)
            onSaveStackListener?.invoke()
            printStack()
        }
        Unit
    }

    /**
     * This is a getter, so each read builds a new callbacks object. Registering it twice means
     * every created activity is pushed and recorded twice.
     */
    val activityListener: Application.ActivityLifecycleCallbacks
        get() = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityDestroyed(activity: Activity) = onDestroyed(activity)

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // onNavigationCallback posts its own job. The navigation push therefore runs after
                // this job has finished, which is after the nested providers are registered.
                threadExecutor?.post {
                    updateCurrentActivity(activity)
                    ConsoleLog.d(TAG, "onActivityCreated, activity = $activity")
                    onNavigationCallback(NavActivitySource(WeakReference(activity)))
                    // An activity that supplies its own nested navigation takes precedence.
                    // Otherwise a FragmentActivity gets one built on its fragment manager, and any
                    // other activity gets none.
                    if (activity is NestedNavigationProvider) {
                        registerNestedNavigationProvider(activity.getNestedNavigationImplementation())
                    } else if (activity is FragmentActivity) {
                        this@NavigationStateHandler.registerNestedNavigationProvider(listOf(FragmentManagerNestedNavigation(activity.supportFragmentManager, WeakReference(activity))))
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) = Unit
        }

    /**
     * Wires each implementation to the shared forward and back callbacks. Registering the same
     * implementation twice is not deduplicated here.
     */
    fun registerNestedNavigationProvider(nestedNavigationImplementation: List<NestedNavigationImplementation>) {
        nestedNavigationImplementation.forEach {
            it.onNavigate(onNavigationCallback)
            it.onBackNavigation(onBackNavigationCallback)
        }
    }

    fun stageProperties(properties: Map<String, String>) {
        threadExecutor?.post {
            stagingHandler.stageProperties(properties = properties)
            ConsoleLog.d(TAG, "stage properties = $properties")
        }
    }

    fun stagePropertiesList(properties: Map<String, Any?>) {
        threadExecutor?.post {
            stagingHandler.stagePropertiesList(properties = properties)
            ConsoleLog.d(TAG, "stage properties list = $properties")
        }
    }

    fun stageScreenProperties(properties: Map<String, String>) {
        threadExecutor?.post {
            stagingHandler.stageScreenProperties(properties = properties)
            // stageProperties posts another job, so the general staging of these values runs after
            // this job rather than inside it.
            stageProperties(properties = properties)
            ConsoleLog.d(TAG, "stage screen properties = $properties")
        }
    }

    /**
     * Reads on the caller's thread, so values from staging posts that have not yet run are absent.
     */
    fun getScreenProperties(): Map<String, String> = stagingHandler.screenProperties

    fun getStackData(): EventStackData {
        val properties =  PropagatedPropertiesStorage.properties
        // Stack iterates from index 0, so the list runs bottom level first.
        val stack = NavigationStackStorage.getStack().map { it.properties }
        return EventStackData(properties, stack)
    }

    /**
     * Null input is ignored. Each stored level is pushed bottom first with a RestoredNavSource
     * stamped with the current time. The levels go on top of whatever the stack already holds, and
     * the screen property stack and activityStack are not rebuilt.
     */
    fun restoreStack(storedStack: EventStackData?) {
        if(storedStack == null){
            return
        }
        PropagatedPropertiesStorage.setPropagatedProperties(storedStack.alwaysPropagatingProperties)
        storedStack.stack.forEach { props ->
            NavigationStackStorage.pushData(NavItemData(RestoredNavSource(System.currentTimeMillis()), props))
        }
    }

    /**
     * Runs synchronously. The navigation stack, the screen property stack and
     * PropagatedPropertiesStorage are left untouched.
     */
    fun clear() {
        activityStack.clear()
        propagatedProperties.clear()
        stagingHandler.clear()
    }

    fun setThreadExecutor(threadExec: JobQueue) {
        this.threadExecutor = threadExec
    }

    private fun updateCurrentActivity(activity: Activity) {
        activityStack.push(WeakReference(activity))
    }

    /**
     * Logs from the newest entry down to level 0, from a copy: the splash clears the stack on the
     * main thread while this runs on the job thread.
     */
    private fun printStack() {
        NavigationStackStorage.getStack().toList().asReversed().forEach { item ->
            ConsoleLog.d(
                TAG,
                "nav stack entry = $item"
            )
        }
    }

    private fun onDestroyed(activity: Activity) {
        threadExecutor?.post {
            ConsoleLog.d(TAG, "onActivityDestroyed, activity = $activity")
            if (activityStack.isEmpty()) {
                return@post
            }
            // get() returns null once the activity has been collected, and a null never equals the
            // destroyed activity, so nothing is popped in that case.
            if (activity == activityStack.peek().get()) {
                activityStack.pop()
                // A destroyed top activity counts as a back move. The callback posts yet another
                // job to pop the stack back to it.
                onBackNavigationCallback(NavActivitySource(WeakReference(activity)))
            }
        }
    }
}

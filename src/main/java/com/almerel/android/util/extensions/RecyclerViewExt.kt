package com.almerel.android.util.extensions

import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2

/**
 * The same enforcer instance is registered as both touch and scroll listener, so it receives both
 * kinds of events.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

/**
 * Assumes the first child of the ViewPager2 is its RecyclerView; the cast throws if it is not.
 */
val ViewPager2.recyclerView: RecyclerView
    get() = this[0] as RecyclerView

/**
 * Attaches the [SnapHelper] to the provided RecyclerView, by calling
 * [SnapHelper.attachToRecyclerView] internally.
 * Any fling listener already set on the [RecyclerView] is cleared first.
 * If the [SnapHelper] has already been attached to a [RecyclerView] the internal call to
 * [SnapHelper.attachToRecyclerView] will be wrapped into a try/catch.
 *
 * @param rv : the RecyclerView instance you want to add this [SnapHelper] to.
 */
fun SnapHelper.safeAttachToRecyclerView(rv: RecyclerView) {
    try {
        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so clearing it first lets re-attaching succeed.
        rv.onFlingListener = null
        this.attachToRecyclerView(rv)
    } catch (illegalStateException: IllegalStateException) {
    }
}

inline fun RecyclerView.setOnInitialItemsLayoutCompleteListener(
    crossinline listener: () -> Unit
) = addOnScrollListener(
    object : RecyclerView.OnScrollListener() {
        // Runs on the first onScrolled only, then unregisters itself; posting delays the listener
        // until the current dispatch finishes.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            post { listener() }
            removeOnScrollListener(this)
        }
    }
)

inline fun RecyclerView.onReachItem(
    layoutManager: GridLayoutManager,
    crossinline listener: (position: Int) -> Unit
) = addOnScrollListener(
    object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Called on every scroll callback, so the same position can repeat; it is
            // RecyclerView.NO_POSITION when nothing is visible.
            listener(layoutManager.findLastVisibleItemPosition())
        }
    }
)

fun RecyclerView.removeItemAnimator() { itemAnimator = null }

fun RecyclerView.resetItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    // Removing first keeps the decoration from being added twice.
    removeItemDecoration(itemDecoration)
    addItemDecoration(itemDecoration)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

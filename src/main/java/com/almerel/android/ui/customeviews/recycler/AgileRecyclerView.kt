/*
 * A RecyclerView that turns scroll-state callbacks into two deduplicated events, visible item
 * changed and page changed, for its registered listeners. Each event stores its new position at
 * once but notifies listeners on a later message, and only then looks up the view holder.
 */
package com.almerel.android.ui.customeviews.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.customeviews.recycler.listener.AgileRecyclerItemChangedListener
import com.almerel.android.ui.customeviews.recycler.listener.AgileScrollStateListener

@Suppress("unused")
class AgileRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), AgileScrollStateListener {

    companion object {
        const val NO_POSITION = -1

        const val PAGE_LIMIT_DEFAULT = -1
    }

    /**
     * Both start at NO_POSITION, so the first report notifies even for position 0. They are
     * public, so writing one suppresses the next report of that value.
     */
    var currentPosition = NO_POSITION
    var pagePosition = NO_POSITION
    /**
     * Being a set, adding the same listener twice registers it once, and listeners are iterated in
     * insertion order.
     */
    private var itemChangedListener = mutableSetOf<AgileRecyclerItemChangedListener>()
    fun addOnItemChangeListener(listener: AgileRecyclerItemChangedListener) {
        itemChangedListener.add(listener)
    }

    override fun onCurrentViewFirstLayout(position: Int) {
        notifyVisibleItemChanged(position)
        notifyPageChanged(position)
    }

    override fun onScrollEnd(position: Int) {
        // Only the page event fires here; onScrollAboutToEnd fires the visible-item event earlier.
        notifyPageChanged(position)
    }

    fun onScrollAboutToEnd(position: Int) {
        notifyVisibleItemChanged(position)
    }

    override fun onDataSetChangeChangedPosition(position: Int) {
        notifyVisibleItemChanged(position)
        notifyPageChanged(position)
    }

    private fun notifyVisibleItemChanged(position: Int) {
        if (currentPosition == position) return
        currentPosition = position
        post {
            itemChangedListener.forEach {
                // Sends the captured position, matching the holder, as onPageChanged does.
                it.onVisibleItemChanged(
                    getViewHolder(position), position
                )
            }
        }
    }

    private fun notifyPageChanged(position: Int) {
        if (pagePosition == position) return
        pagePosition = position
        post {
            itemChangedListener.forEach {
                it.onPageChanged(
                    getViewHolder(position), position
                )
            }
        }
    }

    /**
     * Null when there is no layout manager or no attached view at that position at lookup time.
     */
    private fun getViewHolder(position: Int): ViewHolder? {
        return layoutManager?.findViewByPosition(position)?.let {
            getChildViewHolder(it)
        }
    }
}

package com.almerel.android.ui.customeviews.recycler.listener

/**
 * What AgileLinearLayoutManager reports about the current position of its list.
 */
interface AgileScrollStateListener {
    /**
     * The first layout with items placed position as the current one.
     */
    fun onCurrentViewFirstLayout(position: Int)

    /**
     * A scroll came to rest with position current.
     */
    fun onScrollEnd(position: Int)

    /**
     * A change of the data set left position current.
     */
    fun onDataSetChangeChangedPosition(position: Int)
}

package com.almerel.android.ui.common.location

import com.almerel.android.domain.model.Child
import com.almerel.android.domain.model.Parent

/**
 * Positions are adapter positions of parent rows. A child click passes that row's child and
 * parent, and either may be null.
 */
interface ExpandableListListener {
    /**
     * When row with a subtitle is clicked - emit this new selected item.
     */
    fun childItemClicked(child: Child?, parent: Parent?)

    /**
     * Callback that we are expanding a row.
     */
    fun expandRow(position: Int)

    /**
     * Callback that we are collapsing a row.
     */
    fun collapseRow(position: Int)
}

/*
 * One expandable-list row, tagged PARENT or CHILD by type, holding its parent and optional child.
 */
package com.almerel.android.domain.model

data class ExpandableListModel(
    var type: Int,
    var parent: Parent,
    var child: Child? = null,
    var isExpanded: Boolean = false,
    var isCloseShown: Boolean = false,
) {
    companion object {
        const val PARENT = 1
        const val CHILD = 2
    }
}

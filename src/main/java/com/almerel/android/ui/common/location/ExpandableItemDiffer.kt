/*
 * Tells DiffUtil whether two rows of the expandable list are the same entry and whether their
 * contents match. Rows must first have the same type. Parent rows are matched by name, and their
 * content also compares the number of children. Child rows are matched by name, id and selected
 * state.
 */
package com.almerel.android.ui.common.location

import androidx.recyclerview.widget.DiffUtil

import com.almerel.android.domain.model.ExpandableListModel

/**
 * Diff used to compute list items between old and current data.
 * Item type 1 is a parent row, type 2 a child row.
 */
class ExpandableItemDiffer : DiffUtil.ItemCallback<ExpandableListModel>() {
    /**
     * The helpers check only the old item's type, so requiring equal types first means a parent
     * can never be matched with a child.
     */
    override fun areItemsTheSame(
        oldItem: ExpandableListModel,
        newItem: ExpandableListModel
    ) = oldItem.type == newItem.type &&
            (isSameParentItem(oldItem, newItem) || isSameChildItem(oldItem, newItem))

    override fun areContentsTheSame(
        oldItem: ExpandableListModel,
        newItem: ExpandableListModel
    ) = oldItem.type == newItem.type &&
            (isSameParentContent(oldItem, newItem) || isSameChildItem(oldItem, newItem))

    /**
     * For example, a parent with 3 children and a parent with the same name and 4 children are the
     * same item with different content, so the row is rebound in place.
     */
    private fun isSameParentContent(
        oldItem: ExpandableListModel,
        newItem: ExpandableListModel
    ) = isSameParentItem(oldItem, newItem) &&
            oldItem.parent.data.size == newItem.parent.data.size

    private fun isSameParentItem(
        oldItem: ExpandableListModel,
        newItem: ExpandableListModel
    ) = oldItem.type == ExpandableListModel.PARENT &&
            oldItem.parent.name == newItem.parent.name

    /**
     * Because selected is part of identity, toggling a child's selection counts as a removal plus
     * an insertion, not a content change. When both child fields are null, every comparison is
     * null == null and so true.
     */
    private fun isSameChildItem(
        oldItem: ExpandableListModel,
        newItem: ExpandableListModel
    ): Boolean =
        oldItem.type == ExpandableListModel.CHILD &&
                oldItem.child?.name == newItem.child?.name &&
                oldItem.child?.id == newItem.child?.id &&
                oldItem.child?.selected == newItem.child?.selected
}

/*
 * Shows a two-level list of parent and child rows in a RecyclerView, creating and binding a holder
 * for each row type from currentList and using ExpandableItemDiffer when a new list is submitted.
 * Clicks go back through ExpandableListListener: a parent click flips that item's isExpanded flag
 * and asks the listener to expand or collapse at that position, while a child click reports the
 * child with its parent. The adapter itself never adds or removes rows, so those changes arrive
 * only in the next submitted list.
 */
package com.almerel.android.ui.common.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.LocationChangeSubtextBinding
import com.almerel.android.databinding.LocationChangeTitleBinding
import com.almerel.android.domain.model.Child
import com.almerel.android.domain.model.ExpandableListModel
import com.almerel.android.domain.model.Parent

/**
 * Adapter for displaying 2 level (grouped) items.
 * View type 1 is a parent row, view type 2 a child row.
 */
class ExpandableListAdapter(private val listener: ExpandableListListener) :
    ListAdapter<ExpandableListModel, RecyclerView.ViewHolder>(ExpandableItemDiffer()) {

    override fun getItemViewType(position: Int): Int {
        // The row's type doubles as the view type, so onCreateViewHolder receives the CHILD or
        // PARENT value directly.
        return currentList[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than CHILD gets a parent holder, so an unexpected type still
        // inflates a title row.
        return when (viewType) {
            ExpandableListModel.CHILD -> {
                ChildViewHolder(
                    LocationChangeSubtextBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> {
                ParentViewHolder(
                    LocationChangeTitleBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Binds only when the holder class and the item type agree; a mismatched pair is left
        // unbound rather than cast.
        if (holder is ChildViewHolder && item.type == ExpandableListModel.CHILD) {
            holder.bind(item.child)
        } else if (holder is ParentViewHolder && item.type == ExpandableListModel.PARENT) {
            // A rotation of 0 means expanded and 180 means collapsed; it is set on every bind
            // because recycled holders keep their last rotation.
            holder.binding.expandIcon.rotation = if (item.isExpanded) 0f else 180f
            holder.bind(item.parent)
        }
    }

    override fun getItemCount() = currentList.size

    /**
     * Both wrappers forward only for parent rows, so a click on a child position never reaches
     * expandRow or collapseRow.
     */
    private fun expandRow(position: Int) {
        if (currentList[position].type == ExpandableListModel.PARENT) {
            listener.expandRow(position)
        }
    }

    private fun collapseRow(position: Int) {
        if (currentList[position].type == ExpandableListModel.PARENT) {
            listener.collapseRow(position)
        }
    }

    inner class ChildViewHolder(val binding: LocationChangeSubtextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Child?) {
            // A null child leaves the holder's previous text, click listener and colours as they
            // were.
            data?.let {
                with(binding) {
                    subtitle.setText(it.name)
                    root.setOnClickListener {
                        // The position is read when the click happens, not at bind time, and
                        // getOrNull returns null for NO_POSITION (-1), so a row that is being
                        // removed does nothing.
                        currentList.getOrNull(absoluteAdapterPosition)?.let { item ->
                            listener.childItemClicked(item.child, item.parent)
                        }
                    }

                    // Both branches set the background and the end drawable, so a recycled row
                    // never keeps the tick or accent colour from a previously selected child.
                    if (it.selected) {
                        subtitle.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.color_accent_30
                            )
                        )
                        subtitle.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_location_tick, 0
                        )
                    } else {
                        subtitle.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.white
                            )
                        )
                        subtitle.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                    }
                }
            }
        }
    }

    inner class ParentViewHolder(val binding: LocationChangeTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Parent?) {
            data?.let {
                with(binding) {
                    title.setText(it.name)
                    root.setOnClickListener {
                        // The flag is changed on the list's own item object. ExpandableItemDiffer
                        // does not compare isExpanded, so this change alone causes no rebind, and
                        // the icon is therefore rotated here.
                        currentList.getOrNull(absoluteAdapterPosition)?.let {
                            if (it.isExpanded) {
                                it.isExpanded = false
                                collapseRow(absoluteAdapterPosition)
                            } else {
                                it.isExpanded = true
                                expandRow(absoluteAdapterPosition)
                            }
                            // Uses the same mapping as onBindViewHolder (0 when expanded, 180 when
                            // collapsed), so the icon looks the same after a later rebind.
                            binding.expandIcon.rotation = if (it.isExpanded) 0f else 180f
                        }
                    }
                }
            }
        }
    }
}

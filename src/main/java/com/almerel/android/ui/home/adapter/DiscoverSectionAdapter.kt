/*
 * Shows discover sections as vertical rows, each with a title, a view-all action and a nested
 * horizontal list of users. All nested lists share one RecycledViewPool. To refresh a single user,
 * call itemUpdated(child, parent). It notifies the parent row with a ChildUpdate payload, and the
 * payload bind only notifies the nested adapter instead of rebuilding it.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutDiscoverSectionBinding
import com.almerel.android.network.model.discover.DiscoverSection
import com.almerel.android.ui.home.adapter.discover.Payloads
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.mvp.PeopleMvp
import com.almerel.android.util.NestedRecyclerviewTouchListener

class DiscoverSectionAdapter(
    private val sections: List<DiscoverSection>,
    val listener: ProfessionItemListener,
    val presenter: PeopleMvp.Presenter
) : RecyclerView.Adapter<DiscoverSectionAdapter.DiscoverSectionItemViewHolder>() {

    inner class DiscoverSectionItemViewHolder(val binding: LayoutDiscoverSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This is assigned during a full bind, so reading it before any row has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * The pool is shared by every nested list, so child holders of the same view type can be
     * reused across sections.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverSectionItemViewHolder =
        DiscoverSectionItemViewHolder(
            LayoutDiscoverSectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: DiscoverSectionItemViewHolder, position: Int) {
        val discoverSectionData: DiscoverSection = sections[position]

        holder.binding.sectionTitleText.text = discoverSectionData.displayTitle
        holder.binding.viewAll .setOnClickListener {
            // The view-all action passes the section's value, display title and key to the
            // presenter.
            presenter.onViewAllClicked(discoverSectionData.value, discoverSectionData.displayTitle,discoverSectionData.key)
        }
        holder.binding.discoverSectionRV.apply {
            layoutManager = LinearLayoutManager(
                holder.binding.discoverSectionRV.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A full bind builds a new nested adapter for the section's users and gives it the
            // section's position.
            adapter = DiscoverSectionUserAdapter(discoverSectionData.usersList, position, listener)
            setRecycledViewPool(viewPool)
            addOnItemTouchListener(NestedRecyclerviewTouchListener())
            recyclerView = this
        }
    }

    override fun onBindViewHolder(holder: DiscoverSectionItemViewHolder, position: Int, payloads: MutableList<Any>) =
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                partialUpdate(holder, position, payload)
            }
        } else {
            onBindViewHolder(holder, position)
        }

    private fun partialUpdate(holder: DiscoverSectionItemViewHolder, parentPosition: Int, payload: Any) {
        // Payload types other than ChildUpdate are ignored. The safe cast means nothing happens if
        // the nested adapter is not a DiscoverSectionUserAdapter.
        if (payload is Payloads.ChildUpdate) {
            (holder.binding.discoverSectionRV.adapter as? DiscoverSectionUserAdapter)?.notifyItemChanged(payload.position)
        }
    }

    fun itemUpdated(position: Int, parentPosition: Int) {
        // For example, changing user 4 in section 2 calls itemUpdated(4, 2). Section row 2 is then
        // bound with ChildUpdate(4), and the nested adapter calls notifyItemChanged(4).
        notifyItemChanged(parentPosition, Payloads.ChildUpdate(position))
    }
}

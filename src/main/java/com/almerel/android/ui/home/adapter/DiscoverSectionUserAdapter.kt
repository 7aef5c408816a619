/*
 * Supplies the user cards for one discover section. Each row inflates a ProfessionalItemV2Binding,
 * gets a fixed card width from resources and forwards profile and badge taps to the shared
 * ProfessionItemListener. The user list is read only, so the item count stays fixed for the
 * adapter's lifetime.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ProfessionalItemV2Binding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.listener.ProfessionItemListener

class DiscoverSectionUserAdapter(
    private val users: List<User>,
    private val parentPosition: Int,
    val listener: ProfessionItemListener
) : RecyclerView.Adapter<DiscoverSectionUserAdapter.DiscoverSectionUserViewHolder>() {

    inner class DiscoverSectionUserViewHolder(val binding: ProfessionalItemV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both callbacks report the row position with -1 as the second argument. Listeners are
         * reset on each bind, so a recycled view reports its new position.
         */
        fun bind(currentUser: User, position: Int) {
            binding.root.setOnProfileClickListener {
                listener.onClickUserProfile(position, -1)
            }
            binding.root.setOnBadgeClickListener {
                listener.onClickUserBadge(position, -1)
            }

            // The cast relies on the root having been inflated with the RecyclerView as parent,
            // which gives it RecyclerView.LayoutParams. Assigning the params back makes the new
            // width take effect.
            val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width =
                binding.root.context.resources.getDimension(R.dimen.professional_card_width)
                    .toInt()
            binding.root.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverSectionUserViewHolder {
        val binding = ProfessionalItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverSectionUserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: DiscoverSectionUserViewHolder, position: Int) {
        val currentUser = users[position]
        holder.bind(currentUser, position)
    }

}

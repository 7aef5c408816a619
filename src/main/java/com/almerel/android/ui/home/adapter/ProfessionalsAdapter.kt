/*
 * Shows a fixed list of ProfessionalItem rows in a RecyclerView and picks one of three layouts for
 * each row from that item's viewType: a professional card, a loading placeholder or an
 * empty-search row. Only card rows are bound with data. The card's profile and badge clicks go to
 * the listener with the row position and -1.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfessionalItemV2Binding
import com.almerel.android.databinding.ProfileItemLoadingBinding
import com.almerel.android.databinding.SearchEmptyItemBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.adapter.model.ProfessionalItem
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.v2.professional.adapter.toProfessionalCardData
import com.almerel.android.util.resources.ResourcesProviderImpl

/**
 * These are the values that ProfessionalItem.viewType is matched against in onCreateViewHolder.
 */
const val VIEW_TYPE_ITEM = 1
const val VIEW_TYPE_LOADING = 2
const val VIEW_TYPE_EMPTY = 3

class ProfessionalsAdapter(
    private val items: List<ProfessionalItem>,
    val listener: ProfessionItemListener,
    private val isGuestUser: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // RecyclerView passes the value returned here to onCreateViewHolder as viewType.
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                val itemBinding = ProfessionalItemV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemBindingViewHolder(itemBinding)
            }
            VIEW_TYPE_LOADING -> {
                val itemBinding = ProfileItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LoadingBindingViewHolder(itemBinding)
            }

            else -> {
                val itemBinding = SearchEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                EmptyBindingViewHolder(itemBinding)
            }
        }


    /**
     * Loading and empty holders have nothing to bind. A card row is bound only when its item
     * carries a non-null User.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentUser = items[position].data
        if (holder is ItemBindingViewHolder && currentUser != null)
            holder.bind(currentUser, position)
    }

    inner class ItemBindingViewHolder(val binding: ProfessionalItemV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The callbacks report the position captured when the row was bound.
         */
        fun bind(currentUser: User, position: Int) {
            binding.root.apply {
                // A new ResourcesProviderImpl is built from the card view's context on each bind
                // to turn the User into card data.
                setUserInfo(currentUser.toProfessionalCardData(ResourcesProviderImpl(context)))
                // featured is nullable, so null counts as not featured and only an explicit true
                // shows the tag.
                handleFeatureTag(currentUser.featured == true)
                setOnProfileClickListener {
                    listener.onClickUserProfile(position, -1)
                }
                setOnBadgeClickListener {
                    listener.onClickUserBadge(position, -1)
                }
            }
        }

    }

    inner class LoadingBindingViewHolder(itemBinding: ProfileItemLoadingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    inner class EmptyBindingViewHolder(itemBinding: SearchEmptyItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    private fun getItem(position: Int): ProfessionalItem {
        return items[position]
    }
}

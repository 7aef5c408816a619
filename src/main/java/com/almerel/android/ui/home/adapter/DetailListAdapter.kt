/*
 * Renders ProfileDetail items, where each item's DetailType ordinal picks a custom view that is
 * wrapped in a view holder. Edit, social media and services rows send clicks to the shared
 * ProfileDetailClickListener. Every holder is treated as a ProfileDetailBaseViewHolder and bound
 * with its item and the current mode. refreshAdapter swaps the mode and rebinds all rows.
 */
package com.almerel.android.ui.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.ui.customeviews.DetailServiceItemView
import com.almerel.android.ui.customeviews.DetailsEditItemView
import com.almerel.android.ui.customeviews.DetailsSingleItemView
import com.almerel.android.ui.customeviews.DetailsSocialMediaItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.customeviews.ProfileDetailClickListener
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.adapter.viewholders.EditViewHolder
import com.almerel.android.ui.home.adapter.viewholders.ProfileDetailBaseViewHolder
import com.almerel.android.ui.home.adapter.viewholders.ServicesViewHolder
import com.almerel.android.ui.home.adapter.viewholders.SocialMediaViewHolder
import com.almerel.android.ui.home.adapter.viewholders.UserInfoViewHolder

class DetailListAdapter(
    val list: List<ProfileDetail>,
    var mode: Mode,
    private val clickListener: ProfileDetailClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is the ordinal of the item's DetailType.
        return when (viewType) {
            DetailType.EDIT_TYPE.ordinal ->
                EditViewHolder(DetailsEditItemView(parent.context), clickListener)
            // These six types, and any type caught by the else branch below, share the same
            // single-item view.
            DetailType.LANGUAGES.ordinal, DetailType.COMPANY.ordinal,
            DetailType.MOBILE.ordinal,
            DetailType.ADDRESS.ordinal,
            DetailType.PINCODE.ordinal, DetailType.EMAIL.ordinal
            -> {
                UserInfoViewHolder(DetailsSingleItemView(parent.context))
            }

            DetailType.SOCIAL_MEDIA.ordinal -> {
                SocialMediaViewHolder(DetailsSocialMediaItemView(parent.context), clickListener)
            }
            DetailType.SERVICES.ordinal -> {
                val serviceItemView = DetailServiceItemView(parent.context)
                // The listener is attached once, when the view is created. It always reports the
                // SERVICES section, whatever item the row is later bound to.
                serviceItemView.setOnClickListener {
                    clickListener.onSectionClicked(DetailType.SERVICES)
                }
                ServicesViewHolder(serviceItemView)
            }
            else -> {
                UserInfoViewHolder(DetailsSingleItemView(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder created above extends ProfileDetailBaseViewHolder. A
        // holder that does not would throw ClassCastException here.
        val updatedHolder = holder as ProfileDetailBaseViewHolder
        // The list is indexed by the holder's adapterPosition rather than by the position
        // parameter.
        updatedHolder.bind(list[updatedHolder.adapterPosition], mode)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int) = list[position].type.ordinal

    /**
     * The list itself is not changed. notifyDataSetChanged makes every visible row rebind, so each
     * row picks up the new mode.
     */
    fun refreshAdapter(mode: Mode) {
        this.mode = mode
        notifyDataSetChanged()
    }
}

/*
 * Lists users as professional cards. Each User becomes MixedFeedProfessionalData through
 * toProfessionalCardData and is handed to the card view. Taps on the profile, the badge and the
 * mutual-contact badge go to the ProfessionItemListener with the row's position. Diffing uses the
 * callback the caller supplies, so item identity and content rules are set outside this adapter.
 */
package com.almerel.android.ui.home.v2.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProfessionalItemV2Binding
import com.almerel.android.domain.dto.feed.getUserStatsBadges
import com.almerel.android.domain.dto.user.getClientContacts
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.resources.ResourcesProviderImpl

class ProfessionalsListAdapter(
    callback: DiffUtil.ItemCallback<User>,
    val listener: ProfessionItemListener,
    val isGuestUser: Boolean
) : ListAdapter<User, ProfessionalsListAdapter.ProfessionalsItemViewHolder>(callback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfessionalsItemViewHolder {
        val binding = ProfessionalItemV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfessionalsItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProfessionalsItemViewHolder,
        position: Int
    ) {
        // The position passed here is the one at bind time, and every click handler set in bind
        // captures it. It stays fixed until the row is bound again.
        holder.bind(getItem(position), position)
    }

    inner class ProfessionalsItemViewHolder(
        val binding: ProfessionalItemV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            currentUser: User,
            position: Int
        ) {
            binding.root.apply {
                // A new ResourcesProviderImpl is built from the card view's context on each bind
                // and is used only to build the stats badges.
                setUserInfo(currentUser.toProfessionalCardData(ResourcesProviderImpl(context)))
                // The featured flag is nullable, so both null and false hide the tag.
                handleFeatureTag(currentUser.featured == true)
                setOnProfileClickListener {
                    // Every profile and badge click from this list passes -1 as the second
                    // argument, alongside the row position.
                    listener.onClickUserProfile(position, -1)
                }
                setOnBadgeClickListener {
                    listener.onClickUserBadge(position, -1)
                }
                setMutualBadgeClickListener {
                    // Mutual-contact clicks pass only the row position.
                    listener.onMutualContactBadgeClicked(position)
                }
            }
        }
    }

}

/**
 * The card's data for a listed user. A user carries no post media or review, so the card shows
 * its placeholders and no review.
 */
internal fun User.toProfessionalCardData(resourcesProvider: ResourcesProvider) =
    MixedFeedProfessionalData(
        id = id,
        userType = savedUserType,
        name = name,
        mobile = mobile,
        email = email,
        profileImageUrl = profileImageUrl,
        profileUrl = profileUrl,
        isChatEnabled = isChatEnabled,
        area = area,
        areaCode = areaCode,
        province = province,
        address = address,
        professionId = professionId,
        profession = profession,
        company = company,
        privacySettings = privacySettings,
        stats = getUserStatsBadges(tabStats, resourcesProvider),
        createdAt = createdAt,
        clientContacts = clientConnects.getClientContacts(),
        userPostMedia = null,
        userReview = null,
        badges = badges,
        featured = featured == true
    )

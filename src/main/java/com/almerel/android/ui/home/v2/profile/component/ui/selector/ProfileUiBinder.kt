/*
 * Fills the shared profile header views from profile data and sends every tap back to
 * ProfileViewModel. Subclasses call bindCommonData for text, photo and CTAs, and
 * showContactDetails for the three contact slots. They call bindCommonBadgeData on the badge
 * section's binding. Each method can be called again with new data and rebinds the same views in
 * place. The badge adapter is created once and kept on its RecyclerView, so later calls only
 * submit a new list, compared by title and selection.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.selector

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.databinding.ProfileBadgesLayoutBinding
import com.almerel.android.databinding.ProfileLayoutBinding
import com.almerel.android.ui.home.v2.profile.ProfileViewModel
import com.almerel.android.ui.home.v2.profile.data.ContactDetails
import com.almerel.android.ui.home.v2.profile.data.ContactInfo
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData
import com.almerel.android.ui.home.view.adapter.BadgesAdapter
import com.almerel.android.util.getInitial
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.drawable.AvatarDrawable

/**
 * The parts of the profile header that the own and the other user's profile show alike: name,
 * photo, profession, location, organisation, experience, description, CTAs, contact links and
 * badges. Every method does nothing when binding is null.
 */
abstract class ProfileUiBinder(
    protected val binding: ProfileLayoutBinding?,
    protected val viewModel: ProfileViewModel,
) {

    fun bindCommonData(data: ProfileUiData) {
        binding?.apply {
            profileName.text = data.profileName
            verified.visibility = if (data.isVerified) View.VISIBLE else View.GONE
            featuredTag.visibility = if (data.featured) View.VISIBLE else View.GONE
            professionText.text = data.profession
            locationText.text = data.location
            // Organisation and experience each hide their icon together with the text when the
            // value is null or blank.
            showOptional(data.organization, orgIcon, orgText)
            showOptional(data.experience, experienceIcon, experienceText)
            // A null or blank description hides the view instead of showing an empty resizable
            // text.
            if (data.description.isNullOrBlank()) profileDescription.makeGone() else {
                profileDescription.makeVisible()
                profileDescription.setTextResizable(data.description)
            }
            // The initials avatar is built on every bind. It is the image when there is no photo
            // URL, and it is also handed to loadCircularImageUrl along with a URL.
            val avatar = AvatarDrawable(getInitial(root.context, data.profileName))
            if (data.profilePictureUrl.isNullOrBlank()) profilePhoto.setImageDrawable(avatar)
            else loadCircularImageUrl(data.profilePictureUrl, profilePhoto, avatar)
            profileCtaGroup.setCTAData(data.ctas)
        }
    }

    /** The contact links fill contact_method_1..3 in order; unused slots are hidden. */
    fun showContactDetails(details: ContactDetails) {
        binding?.apply {
            listOf(contactMethod1, contactMethod2, contactMethod3).forEachIndexed { i, view ->
                val info = details.info.getOrNull(i)
                if (info is ContactInfo.SocialMedia) {
                    view.setImageResource(info.icon)
                    view.setOnClickListener { viewModel.onClickContactInfo(info) }
                    view.makeVisible()
                } else view.makeGone()
            }
        }
    }

    /**
     * The badge row: the count, the badges, and the description of the selected one with its
     * action; a tap on the row opens all the badges in BadgeBottomSheet. No badges hide the section.
     */
    fun ProfileBadgesLayoutBinding.bindCommonBadgeData(badges: List<ProfileBadge>) {
        // run is inline, so the return for an empty list leaves bindCommonBadgeData itself and
        // skips all later binding.
        run {
            if (badges.isEmpty()) {
                root.makeGone()
                return
            }
            root.makeVisible()
            root.setOnClickListener { viewModel.onClickBadgesView() }
            // Formatted with badges.size, the number of badges passed in; four badges give the
            // string with 4.
            badgesUnlocked.text = root.context.getString(R.string.x_badges_unlocked, badges.size)
            // The adapter and horizontal layout manager are set only on the first bind. Later
            // calls find the adapter on the list and reuse it with its click lambda.
            val adapter = badgesList.adapter as? BadgesAdapter
                ?: BadgesAdapter(badgeDiffCallback) { viewModel.onBadgeClicked(it) }.also {
                    badgesList.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                    badgesList.adapter = it
                }
            // submitList ignores the very same list instance, so a copy is submitted. This makes a
            // diff run even when the caller passes a list it passed before.
            adapter.submitList(badges.toList())
            // Only the first badge marked selected drives the description area; with none selected
            // the area is hidden.
            val selected = badges.firstOrNull { it.selected }
            // A selected badge without expandable data hides the description. Its action button is
            // shown only when it also has action data.
            if (selected?.hasExpandableData() == true) {
                badgeDescContainer.makeVisible()
                badgeDesc.text = selected.description
                if (selected.hasActionData()) {
                    badgeAction.makeVisible()
                    badgeAction.text = selected.actionText
                    badgeAction.setOnClickListener { viewModel.onBadgeActionClicked(selected) }
                } else badgeAction.makeGone()
            } else badgeDescContainer.makeGone()
        }
    }

    private fun showOptional(text: String?, icon: View, textView: android.widget.TextView) {
        if (text.isNullOrBlank()) {
            icon.makeGone()
            textView.makeGone()
        } else {
            icon.makeVisible()
            textView.makeVisible()
            textView.text = text
        }
    }

    private companion object {
        val badgeDiffCallback = object : DiffUtil.ItemCallback<ProfileBadge>() {
            // Badges are matched by title, so two badges with the same title count as the same
            // row.
            override fun areItemsTheSame(oldItem: ProfileBadge, newItem: ProfileBadge) = oldItem.title == newItem.title

            // A row is redrawn when the badges differ by equals or when their selected flags
            // differ.
            override fun areContentsTheSame(oldItem: ProfileBadge, newItem: ProfileBadge) =
                oldItem == newItem && oldItem.selected == newItem.selected
        }
    }
}

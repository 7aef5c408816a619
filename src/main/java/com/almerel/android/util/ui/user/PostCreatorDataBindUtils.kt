/*
 * Fills a feed post's creator header from a Creator and hides the parts that have no data. The
 * binding overload takes the views out of the layout and passes them to the view-level overload.
 * That overload sets the name, profession, divider, location, avatar, badges, verified mark and
 * mutual-contact badge in turn. It hands the badge chips to bindBadgeData and the mutual-contact
 * label to getMutualContactBadgeText. No state is kept between calls, so each call sets the
 * content or visibility of every view it is given.
 */
package com.almerel.android.util.ui.user

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedPostCreatorInfoLayoutBinding
import com.almerel.android.dls.R as DlsR
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.customeviews.contact.MutualContactFeedBadge
import com.almerel.android.ui.customeviews.user.BadgeView
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.toggleDivider
import com.almerel.android.widget.drawable.StringDrawable

/**
 * Utility functions to bind creator data in a post
 */
fun bindCreatorData(creator: Creator, binding: MixedFeedPostCreatorInfoLayoutBinding) {
    ConsoleLog.d("BIND_CREATOR_DATA", "activity is ${binding.root.context}")
    bindCreatorData(
        creator,
        binding.profilePic,
        binding.badge,
        binding.moreBadgeCount,
        binding.postedBy,
        binding.profession,
        binding.location,
        binding.dotDivider,
        binding.mutualContactBadge,
        binding.verified,
    )
}

fun bindCreatorData(
    creator: Creator,
    profilePicView: ImageView,
    badgeView: BadgeView,
    moreBadgeCount: KoloButtonV2,
    nameTextView: TextView,
    professionTextView: TextView,
    locationTextView: TextView,
    dotDivider: View,
    mutualBadge: MutualContactFeedBadge,
    verifiedView: ImageView,
) {
    nameTextView.text = creator.name

    // A profession that is empty or only whitespace hides the view instead of leaving a blank
    // line.
    if (creator.profession.isNotBlank()) {
        professionTextView.makeVisible()
        professionTextView.text = creator.profession
    } else {
        professionTextView.makeGone()
    }

    dotDivider.toggleDivider(creator.profession)

    // The address is used whenever it is non-null, even if empty; the location is shown only when
    // the address is null.
    locationTextView.text = creator.address ?: creator.location

    loadProfileImage(profilePicView, creator.profilePicUrl, creator.name)

    bindBadgeData(creator.badges, badgeView, moreBadgeCount)

    // The icon is set on every bind; only the visibility depends on creator.verified.
    verifiedView.setImageResource(R.drawable.ic_kolo_verified)
    verifiedView.isVisible = creator.verified

    val clientContacts = creator.clientContacts
    if (clientContacts != null && clientContacts.showBadge) {
        mutualBadge.makeVisible()
        mutualBadge.setFeedSizeBadge()

        // A null contact list is treated as empty, so the badge falls back to the generic label.
        val mutualContacts = clientContacts.mutualContacts ?: emptyList()
        mutualBadge.setText(getMutualContactBadgeText(mutualContacts, mutualBadge.context))

        // No initial is set when the list is null or empty or the first contact's name is null;
        // otherwise the badge icon shows the name's first character.
        clientContacts.mutualContacts?.firstOrNull()?.name?.take(1)?.let { initial ->
            mutualBadge.setIconInitial(
                StringDrawable(
                    initial,
                    getColor(mutualBadge.context, DlsR.attr.typography_inverted)
                )
            )
        }
    } else {
        mutualBadge.makeGone()
    }
}

/**
 * Names the first contact and counts the rest, so three contacts with "A" first give the
 * multiple-contact message with "A" and 2.
 */
fun getMutualContactBadgeText(
    list: List<MutualContact>,
    context: Context
): String =
    when (list.size) {
        0 -> context.getString(R.string.common_friends)
        1 -> context.getString(
            R.string.single_mutual_contact_badge_message,
            list[0].name
        )
        else -> context.getString(
            R.string.multiple_mutual_contact_badge_message,
            list[0].name,
            list.size - 1
        )
    }

fun bindBadgeData(
    badges: List<UserBadge>?,
    badgeView: BadgeView,
    moreBadgeCount: KoloButtonV2
) {
    when {
        badges != null && badges.isNotEmpty() -> {
            badgeView.makeVisible()
            // Only the first badge is drawn, and a null small-image URL is passed as an empty
            // string.
            badgeView.setBadgeData(badges[0].title, badges[0].minBadgeUrl.orEmpty(), true)

            if (badges.size > 1) {
                moreBadgeCount.makeVisible()
                // The remaining badges are shown as a count, so four badges show "+3".
                moreBadgeCount.text = "+${badges.size - 1}"
            } else {
                moreBadgeCount.makeGone()
            }
        }
        else -> {
            badgeView.makeGone()
            moreBadgeCount.makeGone()
        }
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

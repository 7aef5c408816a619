/*
 * Binds one MixedFeedProfessionalData into an inflated card layout. It shows the name, an optional
 * location, the profession, the photo, three post thumbnails, a mutual-contact badge, up to two
 * badges and two stats with a "+N" overflow counter, and either a review or a no-review prompt.
 * setUserInfo hands each part to a private show helper, and most helpers set both content and
 * visibility in every branch, so a reused card does not keep stale views. The listener setters and
 * the layout tweaks each touch only their own views and can be called before or after binding.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.almerel.android.databinding.ProfessionalCardsLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.customeviews.contact.MutualContactFeedBadge
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.Review
import com.almerel.android.util.dpToPx
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.drawable.StringDrawable

class ProfessionalCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built once at construction with this view as parent, so every child view exists before any
     * setter or listener method runs.
     */
    val binding = ProfessionalCardsLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var clickListener: OnClickListener? = null

    /**
     * isNudge only matters when the user has no review, where it decides whether the no-review
     * prompt is shown. A null name reaches the review and badge texts as an empty string.
     */
    fun setUserInfo(user: MixedFeedProfessionalData, isNudge: Boolean = false) {
        binding.userName.text = user.name
        // A null or blank address collapses the location row rather than showing empty text.
        if (user.address.isNullOrBlank().not()) {
            binding.userLocation.text = user.address
            binding.userLocation.makeVisible()
        } else {
            binding.userLocation.makeGone()
        }
        binding.userProfession.text = user.profession
        loadProfileImage(binding.profilePhoto, user.profileImageUrl, user.name)
        showPostImages(user.userPostMedia)
        showMutualContactBadge(user)
        showBadges(user.badges)
        // Null entries are dropped first, so the visible stats and the "+N" count include only
        // real strings.
        showStatsBadges(user.stats?.filterNotNull())
        showReview(user.name ?: "", user.userReview, isNudge)
    }

    /**
     * A featured card shows its tag. Otherwise isInvisible chooses INVISIBLE, which keeps the
     * tag's space in the layout, over GONE, which removes it.
     */
    fun handleFeatureTag(featured: Boolean, isInvisible: Boolean = false) {
        binding.cardView.setCornerRadius(8f.dpToPx(resources), !featured)
        binding.featuredTag.visibility = if (featured) {
            VISIBLE
        } else {
            if(isInvisible) INVISIBLE else GONE
        }
    }
    fun hideBorder(){
        with(binding.cardView) {
            // A zero-width stroke with colour 0 removes the outline, and the fill is set from the
            // theme attribute so the card still has a background.
            setStroke(0f.dpToPx(resources), 0)
            setBackgroundColor(getColor(context, R.attr.fill_bg_primary))
        }
    }

    /**
     * In a ConstraintLayout a height of 0 means match constraints. Pinning the bottom to the
     * parent therefore stretches the card to this view's bottom edge. The cast requires the card's
     * params to be ConstraintLayout params, and reassigning them makes the new values take effect.
     */
    fun updateLayoutHeight() {
        with(binding.cardView) {
            val params = layoutParams as LayoutParams
            params.height = 0
            params.bottomToBottom = LayoutParams.PARENT_ID
            layoutParams = params
        }
    }

    fun hideContactButton(){
        binding.contactButton.makeGone()
    }

    /**
     * The same listener goes on the name, photo, review block and root, so a tap on any of them is
     * handled as a profile tap.
     */
    fun setOnProfileClickListener(listener: OnClickListener) {
        clickListener = listener
        binding.userName.setOnClickListener(listener)
        binding.profilePhoto.setOnClickListener(listener)
        binding.reviewContainer.setOnClickListener(listener)
        binding.root.setOnClickListener(listener)
    }

    /**
     * The "+N" counter shares the badges' listener, so the caller cannot tell from the listener
     * alone which of the three was tapped.
     */
    fun setOnBadgeClickListener(listener: OnClickListener) {
        binding.firstBadge.setOnClickListener(listener)
        binding.secondBadge.setOnClickListener(listener)
        binding.moreBadgeCount.setOnClickListener(listener)
    }

    fun setOnStatsClickListener(listener: OnClickListener) {
        binding.firstInfo.setOnClickListener(listener)
        binding.secondInfo.setOnClickListener(listener)
        binding.moreInfoCount.setOnClickListener(listener)
    }

    fun setMutualBadgeClickListener(listener: OnClickListener) {
        binding.mutualContactBadge.setOnClickListener(listener)
    }

    fun setContactButtonClickListener(listener: OnClickListener) {
        binding.contactButton.setOnClickListener(listener)
    }

    /**
     * Each slot pairs a thumbnail with its media-type icon. Slot i shows media item i, and items
     * past the third are ignored.
     */
    private fun showPostImages(userPostMedia: List<MediaContent>?) {
        val postImages = listOf(
            binding.firstPostImage to binding.firstMediaInfoIcon,
            binding.secondPostImage to binding.secondMediaInfoIcon,
            binding.thirdPostImage to binding.thirdMediaInfoIcon
        )
        postImages.forEachIndexed { index, (imageView, mediaInfoIcon) ->
            val media = userPostMedia?.getOrNull(index)
            if (media != null) {
                loadSquareImageUrl(
                    view = imageView,
                    url = media.imageThumbnail,
                    placeHolder = com.almerel.android.R.drawable.user_card_post_placeholder
                )
                // The icon is shown only for media whose type equals 1.
                mediaInfoIcon.isVisible = media.type == 1
            } else {
                // The empty slot is reset to the placeholder so a thumbnail from an earlier bind
                // does not stay on screen.
                imageView.setImageResource(com.almerel.android.R.drawable.user_card_post_placeholder)
                mediaInfoIcon.makeGone()
            }
        }
    }

    private fun showMutualContactBadge(user: MixedFeedProfessionalData) {
        // The badge is shown only when contact data exists and its showBadge flag is set. A null
        // contact list is treated as empty, which gives the zero-contact message.
        if (user.clientContacts != null && user.clientContacts.showBadge) {
            binding.mutualContactBadge.makeVisible()
            binding.mutualContactBadge.setText(getMutualContactBadgeText(
                userName = user.name ?: "",
                mutualContacts = user.clientContacts.mutualContacts ?: listOf(),
                context = binding.mutualContactBadge.context
            ))
            // The icon uses the first character of the first contact's name. If there is no
            // contact or the name is null, setIconInitial is skipped and the badge keeps whatever
            // icon it had before.
            user.clientContacts.mutualContacts?.firstOrNull()?.name?.take(1)?.let {
                binding.mutualContactBadge.setIconInitial(
                    StringDrawable(
                        it,
                        getColor(binding.mutualContactBadge.context, R.attr.typography_inverted)
                    )
                )
            }
        } else {
            binding.mutualContactBadge.makeGone()
        }
    }

    /**
     * Up to two badges are drawn, and the rest are summarised. For example, 5 badges fill the
     * first and second slots and the counter reads "+3". With 2 badges the counter is hidden.
     */
    private fun showBadges(badges: List<UserBadge>?) {
        if (badges != null && badges.isNotEmpty()) {
            binding.firstBadge.makeVisible()
            binding.firstBadge.setBadgeData(
                text = badges[0].title,
                url = badges[0].minBadgeUrl ?: "",
                isProfessionalBadge = true
            )

            if (badges.size > 1) {
                binding.secondBadge.makeVisible()
                binding.secondBadge.setBadgeData(
                    text = badges[1].title,
                    url = badges[1].minBadgeUrl ?: "",
                    isProfessionalBadge = true
                )
            } else {
                binding.secondBadge.makeGone()
            }

            if (badges.size > 2) {
                binding.moreBadgeCount.makeVisible().also {
                    // The count is size minus the two badges already shown.
                    binding.moreBadgeCount.text = "+${badges.size - 2}"
                }
            } else {
                binding.moreBadgeCount.makeGone()
            }
        } else {
            binding.firstBadge.makeGone()
            binding.secondBadge.makeGone()
            binding.moreBadgeCount.makeGone()
        }
    }

    /**
     * Follows the same layout as showBadges but with plain text and no image URL. For example, 4
     * stats show stats[0] and stats[1] and "+2".
     */
    private fun showStatsBadges(stats: List<String>?) {
        if (stats != null && stats.isNotEmpty()) {
            binding.firstInfo.makeVisible()
            binding.firstInfo.setBadgeData(
                text = stats[0],
                url = "",
                isProfessionalBadge = false
            )

            if (stats.size > 1) {
                binding.secondInfo.makeVisible()
                binding.secondInfo.setBadgeData(
                    text = stats[1],
                    url = "",
                    isProfessionalBadge = false
                )
            } else {
                binding.secondInfo.makeGone()
            }

            if (stats.size > 2) {
                binding.moreInfoCount.makeVisible().also {
                    binding.moreInfoCount.text = "+${stats.size - 2}"
                }
            } else {
                binding.moreInfoCount.makeGone()
            }
        } else {
            binding.firstInfo.makeGone()
            binding.secondInfo.makeGone()
            binding.moreInfoCount.makeGone()
        }
    }

    /**
     * Without a review the prompt text is still formatted with the name, but its container is
     * visible only for nudge cards. With a review, the prompt is hidden and the review fields are
     * filled.
     */
    private fun showReview(name: String, userReview: Review?, isNudge: Boolean) {
        if (userReview == null) {
            binding.reviewContainer.makeGone()
            binding.noReview.text =
                context.getString(com.almerel.android.R.string.no_review_text_with_name, name)
            binding.noReviewContainer.isVisible = isNudge
        } else {
            binding.noReviewContainer.makeGone()
            binding.reviewContainer.makeVisible()
            binding.reviewUserName.text = userReview.userName
            // The profession and its dot divider are shown or hidden together, so a blank
            // profession leaves no stray separator.
            binding.reviewUserProfession.isVisible = userReview.profession.isNotNullOrBlank()
            binding.reviewUserProfession.text = userReview.profession
            binding.dotDivider2.isVisible = userReview.profession.isNotNullOrBlank()
            binding.reviewText.text = userReview.review
            binding.rating.text = userReview.rating.toString()
            showRatingStars(userReview.rating)
        }
    }

    /**
     * Star i is tinted filled when i < rating. For example, a rating of 3 fills stars 0 to 2 and
     * greys stars 3 and 4. A rating of 0 or less greys all five, and 5 or more fills all five.
     * SRC_ATOP recolours only the icon's drawn pixels and keeps its transparency.
     */
    private fun showRatingStars(rating: Int) {
        val filledColor = getColor(binding.root.context, R.attr.icon_primary)
        val emptyColor = getColor(binding.root.context, R.attr.icon_disabled)
        listOf(
            binding.reviewStar1,
            binding.reviewStar2,
            binding.reviewStar3,
            binding.reviewStar4,
            binding.reviewStar5
        ).forEachIndexed { index, imageView ->
            imageView.colorFilter = PorterDuffColorFilter(
                if (index < rating) filledColor else emptyColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * The string is chosen by list size. 0 uses the profile user's name. 1 names the single
     * contact. More names the first contact plus the count of the others, so 4 contacts give the
     * first name and 3.
     */
    private fun getMutualContactBadgeText(
        userName: String,
        mutualContacts: List<MutualContact>,
        context: Context
    ): String {
        return when (mutualContacts.size) {
            0 -> context.getString(com.almerel.android.R.string.no_mutual_contact_badge_message, userName)
            1 -> context.getString(
                com.almerel.android.R.string.single_mutual_contact_badge_message,
                mutualContacts[0].name
            )

            else -> context.getString(
                com.almerel.android.R.string.multiple_mutual_contact_badge_message,
                mutualContacts[0].name,
                mutualContacts.size - 1
            )
        }
    }
}

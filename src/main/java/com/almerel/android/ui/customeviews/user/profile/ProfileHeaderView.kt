/*
 * Shows a user's profile header: avatar, name, location, company, counts, bio, experience, follow
 * state and a content-location strip. Taps on its controls become ProfileAction callbacks that
 * carry the bound User. bind fills the views and stores the user, setListener supplies the
 * callback, and onClick ignores taps until both exist. A requirements container inside the header
 * is driven separately. Its widget click listener is kept here so it can be applied again each
 * time the list is shown.
 */
package com.almerel.android.ui.customeviews.user.profile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.almerel.android.R
import com.almerel.android.databinding.LayoutUserProfileBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.RequirementListItem
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.getInitial
import com.almerel.android.util.getProfessionExperience
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.widget.drawable.AvatarDrawable

class ProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * at construction.
     */
    private val binding = LayoutUserProfileBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var user: User
    private lateinit var listener: ((ProfileAction, User, String) -> Unit)
    private var requirementsWidgetClickListener: RequirementsWidgetClickListener? = null

    /**
     * Runs after inflation from XML. It registers this view as the one click handler for seven
     * controls, and onClick tells them apart by id.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {
            llProfileFollowers.setOnClickListener(this@ProfileHeaderView)
            llProfileFollowing.setOnClickListener(this@ProfileHeaderView)
            buttonFollow.setOnClickListener(this@ProfileHeaderView)
            buttonFollowing.setOnClickListener(this@ProfileHeaderView)
            profileAbout.setOnClickListener(this@ProfileHeaderView)
            btnProfileUrlShare.setOnClickListener(this@ProfileHeaderView)
            textViewProfileUrl.setOnClickListener(this@ProfileHeaderView)
        }
    }

    // View listener provides a listener on click of views
    fun setListener(listener: (ProfileAction, User, String) -> Unit) {
        // Every call in this view passes an empty string as the third argument.
        this.listener = listener
    }

    fun setRequirementWidgetClickListener(listener: RequirementsWidgetClickListener) {
        requirementsWidgetClickListener = listener
        // Given to the container now and also stored, so showRequirementsList can apply it again.
        binding.requirementsContainer.setWidgetClickListener(listener)
    }


    /**
     * A null user returns at once and leaves every view and the stored user unchanged.
     */
    fun bind(user: User?, savedLocationInfo: Pair<Long, String?>) {
        user ?: return
        this.user = user
        val nameInitial = getInitial(context, user.name)
        // Set right away, then reused below both for a blank image URL and as the fallback
        // argument to loadCircularImageUrl.
        val avatarDrawable = AvatarDrawable(nameInitial)
        binding.profileImage.setImageDrawable(avatarDrawable)
        binding.profileName.text = user.name()
        binding.location.text = user.locationStr.toString()
        binding.location.visibility = if (user.isLocationAvailable()) View.VISIBLE else View.GONE
        binding.profileCompany.text = user.company
        // Profession 13 hides the company and the experience
        if (user.professionId == HOME_OWNER_ID) {
            binding.profileCompany.makeGone()
        }
        // Null counts show as 0.
        binding.profileFollowerCount.text = (user.followers ?: 0L).toString()
        binding.profileFollowingCount.text = (user.following ?: 0L).toString()
        binding.profilePostCount.text = (user.posts ?: 0L).toString()
        binding.profileAbout.setMaxLines(7)
        binding.profileAbout.updateDefaultMaxLines(7)
        binding.profileAbout.text = user.about.orEmpty()
        binding.profileAbout.setTextColor(Color.BLACK)
        // A blank bio hides the view, so READ_BIO can only fire for a non-blank bio.
        if (user.about.isNullOrBlank()) {
            binding.profileAbout.makeGone()
        } else {
            binding.profileAbout.makeVisible()
        }

        // Home owners pass null experience, so the helper gets no years to show.
        binding.profileExperience.text = getProfessionExperience(context,
            user.profession,
            if (user.professionId == HOME_OWNER_ID) null else user.experience
        )

        if (user.profileImageUrl.isNullOrBlank()) {
            binding.profileImage.setImageDrawable(avatarDrawable)
        } else {
            loadCircularImageUrl(user.profileImageUrl, binding.profileImage, avatarDrawable)
        }
        Utils.showVerifiedLogo(binding.verifiedLogo, user)

        // Both follow buttons start hidden, and the branch below reveals at most one of them.
        binding.buttonFollow.makeGone()
        binding.buttonFollowing.makeGone()

        if (user.isSelfPost) {
            binding.contentLocationStrip.makeVisible()
            // Calls listener directly, without the isInitialized check that onClick uses, so
            // setListener must have run before this strip can be tapped.
            binding.contentLocationStripBtn.setOnClickListener {
                listener.invoke(ProfileAction.CHANGE_CONTENT_LOCATION, user, "")
            }
            // The saved name is used only when the first element is above zero and the name is
            // non-null. For example, (5, "Pune") shows Pune, while (0, "Pune") or (5, null) falls
            // back to user.area.
            binding.contentLocationStripText.text =
                resources.getString(
                    R.string.you_see_content,
                    if ((savedLocationInfo.first > 0L) && savedLocationInfo.second != null) {
                        savedLocationInfo.second
                    } else user.area
                )
        } else {
            binding.contentLocationStrip.makeGone()
        }
        // The user's own profile shows neither button; otherwise followingUser decides which one
        // appears.
        if (user.isSelfPost) {
            binding.buttonFollow.makeGone()
            binding.buttonFollowing.makeGone()
        } else if (user.followingUser) {
            binding.buttonFollowing.makeVisible()
        } else {
            binding.buttonFollow.makeVisible()
        }
    }

    override fun onClick(v: View?) {
        // Taps that arrive before both setListener and bind have run are ignored.
        if (!::listener.isInitialized) return
        if (!::user.isInitialized) return
        // Handed to the unfollow confirmation dialog instead of being invoked here, whereas FOLLOW
        // fires at once.
        val lambda: () -> Unit = {
            listener.invoke(ProfileAction.UNFOLLOW, user, "")
        }
        // A null view or an id that matches no branch does nothing.
        when (v?.id) {
            binding.buttonFollow.id -> {
                listener.invoke(ProfileAction.FOLLOW, user, "")
            }

            binding.buttonFollowing.id -> {
                Utils.showUnFollowConfirmDialog(context, user.name(), lambda)
            }

            binding.llProfileFollowers.id -> {
                listener.invoke(ProfileAction.FOLLOWERS_LIST, user, "")
            }

            binding.llProfileFollowing.id -> {
                listener.invoke(ProfileAction.FOLLOWING_LIST, user, "")
            }

            binding.profileAbout.id -> {
                listener.invoke(ProfileAction.READ_BIO, user, "")
            }

            binding.btnProfileUrlShare.id -> {
                listener.invoke(ProfileAction.PRO_URL_SHARE, user, "")
            }

            binding.textViewProfileUrl.id -> {
                listener.invoke(ProfileAction.PROFILE_URL_CLICKED, user, "")
            }
        }
    }

    private fun setProUrl() {
        if (!::user.isInitialized) return
        if (user.profileUrl != null) {
            binding.textViewProfileUrl.text = "app.example${user.profileUrl}"
            binding.profileUrlLayout.makeVisible()
        } else {
            binding.profileUrlLayout.makeGone()
        }
    }

    /**
     * Applies the stored widget listener again, which is null if setRequirementWidgetClickListener
     * was never called, and hides the container's info header and posted-by row.
     */
    fun showRequirementsList(requirements: List<RequirementListItem>) {
        binding.requirementsContainer.apply {
            showRequirementsList(requirements, true)
            setWidgetClickListener(requirementsWidgetClickListener)
            setInfoHeaderVisibility(false)
            setPostedByVisibility(false)
        }
    }

    fun showRequirementsHeaderInfo(headerData: RequirementHeaderData?) {
        binding.requirementsContainer.apply {
            // The post button shows only when headerData is non-null and isSelf is true; a null
            // headerData hides it and is still passed on.
            setPostButtonVisibility(headerData?.isSelf == true)
            showRequirementsHeaderInfo(headerData)
        }
    }

    fun hideRequirements() {
        // No method in this view makes the container visible again after this.
        binding.requirementsContainer.makeGone()
    }
}

/*
 * Renders a user's profile header: avatar, name, counts, bio, profession line, follow and message
 * buttons, a content-location strip and, on the user's own profile, a pager of banners. A host
 * calls setListener, then bindProfile with the profile, campaign config, saved location and banner
 * list. bindProfile fills the views, reapplies the stored campaign through bindCampaign, and for a
 * self profile submits a rebuilt banner list to the pager's adapter. The banner count then drives
 * updateBannerPadding and whether the scroll callback held in pageCallback is registered. Clicks
 * go through onClick, which passes a ProfileAction and the current user to the listener, or first
 * opens an unfollow confirmation dialog.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.almerel.android.R
import com.almerel.android.data.model.CampaignConfig
import com.almerel.android.data.model.UserProfile
import com.almerel.android.data.model.campaign.ProfileCampaign
import com.almerel.android.databinding.ProfileHeaderBinding
import com.almerel.android.databinding.UnfollowDialogBinding
import com.almerel.android.ui.common.dialog.DismissClickListener
import com.almerel.android.ui.common.dialog.UnfollowClickListener
import com.almerel.android.ui.common.feed.banner.adapter.profile.header.BannerListAdapter
import com.almerel.android.ui.common.feed.banner.model.BannerItem
import com.almerel.android.ui.profile.BannerClickListener
import com.almerel.android.ui.profile.ProfileAction
import com.almerel.android.ui.profile.ProfileUrlClickListener
import com.almerel.android.utils.ImageLoader
import com.almerel.android.utils.RubikFontSpan
import com.almerel.android.utils.ViewUtils
import com.almerel.android.widget.drawable.AvatarDrawable
import l.i.c.a.a0.s

class ProfileHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0),
    View.OnClickListener {

    /**
     * Inflated with this view as parent and attached, so the header layout becomes this
     * FrameLayout's child during construction; every other member reaches its views through this
     * binding.
     */
    private val binding: ProfileHeaderBinding =
        ProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only through setListener; onClick returns early while it is unset.
     */
    private lateinit var listener: (ProfileAction, UserProfile, String) -> Unit
    /**
     * Assigned by bindProfile; updateMessageButton reads it without checking, while bindCampaign
     * and onClick check isInitialized first.
     */
    lateinit var user: UserProfile
    /**
     * Last value passed to bindCampaign; bindProfile reapplies this stored value rather than
     * taking a new one.
     */
    var campaign: ProfileCampaign? = null
    /**
     * Non-null exactly while the padding-adjusting scroll callback is registered on the pager,
     * which lets addPageCallback and removePageCallback skip duplicate work.
     */
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set after FESTIVE_BANNER_SHOWN is reported, so the event fires at most once for this view
     * unless the field is reset from outside.
     */
    var festiveBannerShown = false
    private var inviteUserActionListener: () -> Unit = {}
    private var followFriendsActionListener: () -> Unit = {}
    /**
     * Created once; it is attached to the pager only on the first self-profile bind.
     */
    private val bannerAdapter = BannerListAdapter(getDiffCallback(), BannerClickListener(this))
    private val paddingSmall = s.P(16f, resources).toInt()
    /**
     * The difference paddingLarge minus paddingSmall is the range the scroll callback interpolates
     * across.
     */
    private val paddingLarge = s.P(64f, resources).toInt()

    /**
     * Both checks use equality, so an item counts as the same only when all its data matches; any
     * change is seen by DiffUtil as a removal plus an insertion, not an in-place update.
     */
    private fun getDiffCallback(): DiffUtil.ItemCallback<BannerItem> {
        return object : DiffUtil.ItemCallback<BannerItem>() {
            override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                return oldItem == newItem
            }
        }
    }


    /**
     * The title is empty; the description is built from the follow_friends string together with
     * its bold-indices array.
     */
    private fun getFollowBannerData(): BannerItem.FollowBanner {
        return BannerItem.FollowBanner(
            title = "",
            description = s.c0(
                context, R.string.follow_friends, R.array.follow_friends_bold_indices
            ),
            action = R.string.connect_now,
            drawabelId = R.drawable.illustration_follow_friends
        )
    }

    /**
     * Differs from getSPInviteBannerData only in its title, caption and index-array resources and
     * in isHo being true.
     */
    private fun getHOInviteBannerData(): BannerItem.InviteBanner {
        val title = context.getString(R.string.user_invite_ho_title)
        val description = s.c0(
            context, R.string.user_invite_ho_caption, R.array.invite_ho_caption_bold_indices
        )
        return BannerItem.InviteBanner(
            title = title,
            description = description,
            drawabelId = R.drawable.illustration_invite_user_banner,
            action = R.string.invite,
            isHo = true,
        )
    }

    private fun getSPInviteBannerData(): BannerItem.InviteBanner {
        val title = context.getString(R.string.user_invite_sp_title)
        val description = s.c0(
            context, R.string.user_invite_sp_caption, R.array.invite_sp_caption_bold_indices
        )
        return BannerItem.InviteBanner(
            title = title,
            description = description,
            drawabelId = R.drawable.illustration_invite_user_banner,
            action = R.string.invite,
            isHo = false,
        )
    }

    /**
     * Does nothing if a callback is already registered, so repeated calls never stack callbacks.
     */
    fun addPageCallback() {
        if (pageCallback != null) return
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, pixels: Int) {
                // At rest on a page boundary the padding set by updateBannerPadding is left alone.
                if (positionOffset == 0f && pixels == 0) return
                // With paddingSmall 40 and paddingLarge 160, an offset of 0.25 gives paddingEnd
                // 30, so padding becomes start 70 and end 130; as the offset nears 1 it approaches
                // start 160, end 40, the mirror of the starting layout.
                val paddingEnd = ((paddingLarge - paddingSmall) * positionOffset).toInt()
                // Padding is only changed while the first page is current, so scrolls starting
                // from later pages leave it unchanged.
                if (binding.profileBannerPager.currentItem == 0) {
                    binding.profileBannerPager.setPadding(
                        paddingSmall + paddingEnd, 0, paddingLarge - paddingEnd, 0
                    )
                }
            }
        }
        // pageCallback was assigned just above, so it is non-null here.
        binding.profileBannerPager.registerOnPageChangeCallback(pageCallback!!)
    }

    fun bindProfile(
        profile: UserProfile?,
        campaignConfig: CampaignConfig,
        savedLocationInfo: Pair<Long, String?>,
        bannerList: List<BannerItem>
    ) {
        // A null profile leaves every view and the previous user untouched.
        if (profile == null) return

        user = profile

        val nameText = s.p0(context, profile.firstName)
        // The name-based avatar is shown at once and also serves as the placeholder for the image
        // load below.
        val draw = AvatarDrawable(nameText)
        binding.profileImage.setImageDrawable(draw)

        binding.profileName.text = s.j2(user)
        binding.location.text = user.locationStr.toString()
        binding.location.visibility = if (user.isLocationAvailable) View.VISIBLE else View.GONE
        binding.profileCompany.text = profile.company
        // A professionId of 13 hides the company here, drops the experience below and blocks the
        // pro branch of bindCampaign.
        if (profile.professionId == 13) ViewUtils.hide(binding.profileCompany)

        // Missing counts are shown as 0.
        binding.profileFollowerCount.text = (profile.followers ?: 0L).toString()
        binding.profileFollowingCount.text = (profile.following ?: 0L).toString()
        binding.profilePostCount.text = (profile.posts ?: 0L).toString()

        binding.profileAbout.maxLines = 7
        binding.profileAbout.collapsedMaxLines = 7
        binding.profileAbout.text = profile.about ?: ""
        binding.profileAbout.setTextColor(Color.BLACK)
        // The text is set to an empty string for a null bio, and the view is hidden whenever the
        // bio is null or blank.
        if (profile.about.isNullOrBlank()) ViewUtils.hide(binding.profileAbout) else ViewUtils.show(binding.profileAbout)

        val profession = profile.profession
        val experience = if (profile.professionId == 13) null else profile.experience
        // Four cases: profession and experience use profile_experience, experience alone uses
        // profile_exp, profession alone is shown as is, and neither gives an empty string; for
        // example profession "Architect" with no experience shows "Architect".
        val displayText: String = if (profession.isNullOrBlank()) {
            if (experience.isNullOrBlank()) ""
            else context.resources.getString(R.string.profile_exp, experience)
        } else {
            if (experience.isNullOrBlank()) profession
            else context.resources.getString(
                R.string.profile_experience, profession, experience
            )
        }
        binding.profileExperience.text = displayText

        if (!profile.profileImageUrl.isNullOrBlank()) {
            ImageLoader.loadImage(
                profile.profileImageUrl, binding.profileImage, draw
            )
        } else {
            binding.profileImage.setImageDrawable(draw)
        }
        if (s.u(profile)) {
            ViewUtils.show(binding.verifiedLogo)
        } else {
            ViewUtils.hide(binding.verifiedLogo)
        }

        // Runs after user is assigned, so a campaign stored before the first bind can now reach
        // the profile-URL branch.
        bindCampaign(campaign, campaignConfig)

        // Every action button is hidden first so the when below shows only the one that applies.
        ViewUtils.hide(binding.buttonFollow)
        ViewUtils.hide(binding.buttonFollowing)
        ViewUtils.hide(binding.buttonFollowing)
        ViewUtils.hide(binding.buttonMessage)

        // Display strip for self post
        if (user.isSelfPost) {
            ViewUtils.show(binding.contentLocationStrip)
            binding.contentLocationStripBtn.setOnClickListener(
                ProfileUrlClickListener(this, profile)
            )
            // The saved name is used only when the pair's first value is above 0 and its name is
            // non-null; (0L, "X") falls back to profile.area.
            binding.contentLocationStripText.text = context.resources.getString(
                R.string.you_see_content, if (savedLocationInfo.first > 0L && savedLocationInfo.second != null) savedLocationInfo.second else profile.area
            )
        } else {
            ViewUtils.hide(binding.contentLocationStrip)
        }

        // Display message button
        when {
            // A self profile shows neither follow nor message buttons; other profiles get
            // Following or Follow by followingUser, and the message button by updateMessageButton.
            user.isSelfPost -> ViewUtils.hide(binding.buttonMessage)
            user.followingUser -> {
                ViewUtils.show(binding.buttonFollowing)
                updateMessageButton()
            }

            else -> {
                ViewUtils.show(binding.buttonFollow)
                updateMessageButton()
            }
        }

        if (user.isSelfPost) {
            ViewUtils.show(binding.profileBannerPager)
            // The null-adapter check makes this setup one-time; otherwise each rebind would
            // register another onPageSelected callback.
            if (binding.profileBannerPager.adapter == null) {
                binding.profileBannerPager.let {
                    it.adapter = bannerAdapter
                    it.offscreenPageLimit = 2
                    val pageMargin = s.P(16f, it.resources).toInt()
                    val pageTransformer = MarginPageTransformer(pageMargin)
                    it.setPageTransformer(pageTransformer)

                    it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Reports with the profile captured on the first bind, not with later
                            // ones; INVITE_BANNER_SHOWN is sent each time an invite page is
                            // selected, the festive event only once.
                            val item = bannerAdapter.currentList[position]
                            when {
                                !festiveBannerShown && item is BannerItem.FestiveBanner -> {
                                    listener.invoke(ProfileAction.FESTIVE_BANNER_SHOWN, profile, "")
                                    festiveBannerShown = true
                                }

                                item is BannerItem.InviteBanner -> {
                                    listener.invoke(ProfileAction.INVITE_BANNER_SHOWN, profile, "")
                                }
                            }

                        }

                    })
                }

            }
            // Invite and follow banners from the caller are replaced by resource-built versions,
            // keeping only isHo; all other banners pass through unchanged.
            val updatedList = bannerList.map {
                when (it) {
                    is BannerItem.InviteBanner ->
                        if (it.isHo) {
                            getHOInviteBannerData()
                        } else {
                            getSPInviteBannerData()
                        }

                    is BannerItem.FollowBanner -> getFollowBannerData()
                    else -> it
                }
            }
            // The padding and the page callback are set once submitList has committed the new
            // list, so they read the updated itemCount.
            bannerAdapter.submitList(updatedList) {
                updateBannerPadding()

                // Exactly two banners enable the scroll padding callback; any other count removes
                // it.
                if (bannerAdapter.itemCount == 2) { addPageCallback() } else { removePageCallback() }
            }
        } else ViewUtils.hide(binding.profileBannerPager)
    }

    /**
     * Stores the campaign; while one exists and is not "completed" it only refreshes banner
     * padding and the callback, with three banners enabling it, and returns.
     */
    fun bindCampaign(campaign: ProfileCampaign?, campaignConfig: CampaignConfig) {
        this.campaign = campaign

        // A campaign without a banner has a null status, which is not "completed", so it also
        // takes this branch.
        if (campaign != null && campaign.banner?.userCampaignStatus != "completed") {
            updateBannerPadding()
            if (bannerAdapter.itemCount == 3) {
                addPageCallback()
            } else {
                removePageCallback()
            }
            return
        }

        val profileHeaderCampaignId = campaignConfig.profileHeaderCampaignId
        val profileHeaderProEnabled = campaignConfig.profileHeaderProEnabled
        // True only when the campaign id is non-null, equals the config's profileHeaderCampaignId
        // and the banner status is "completed".
        val isCampaignCompleted =
            campaign?.campaignId != null && profileHeaderCampaignId == this.campaign?.campaignId
                    && this.campaign?.banner?.userCampaignStatus == "completed"

        // Show the profile URL once the campaign is completed or when the pro header is enabled
        if (isCampaignCompleted || profileHeaderProEnabled && ::user.isInitialized && user.professionId != 13) {
            // The completed-campaign branch can be reached before bindProfile has set user, hence
            // the second check.
            if (::user.isInitialized) {
                if (user.profileUrl != null) {
                    binding.textViewProfileUrl.text = "profiles.example" + user.profileUrl
                    ViewUtils.show(binding.profileUrlLayout)
                } else ViewUtils.hide(binding.profileUrlLayout)
            }
        }
    }

    /**
     * Needs user to be assigned; bindProfile calls it only after doing so.
     */
    fun updateMessageButton() {
        // Show the message button if chat is enabled or a mobile number is available
        if (user.isChatEnabled || user.mobile != null) ViewUtils.show(binding.buttonMessage)
        else ViewUtils.hide(binding.buttonMessage)
    }

    /**
     * With no callback registered it only clears the field.
     */
    fun removePageCallback() {
        pageCallback?.let {
            binding.profileBannerPager.unregisterOnPageChangeCallback(it)
        }
        pageCallback = null
    }

    /**
     * One banner gets small padding on both sides, two to five get small start and large end, and
     * zero or six or more get large padding on both sides.
     */
    fun updateBannerPadding() {
        val paddingStart: Int
        val paddingEnd: Int
        when (bannerAdapter.itemCount) {
            1 -> {
                paddingStart = paddingSmall
                paddingEnd = paddingSmall
            }

            2, 3, 4, 5 -> {
                paddingStart = paddingSmall
                paddingEnd = paddingLarge
            }

            else -> {
                paddingStart = paddingLarge
                paddingEnd = paddingLarge
            }
        }
        binding.profileBannerPager.setPadding(
            paddingStart, 0, paddingEnd, 0
        )
    }


    /**
     * Clicks before setListener and bindProfile are ignored; Following opens a confirmation
     * dialog, and UNFOLLOW is sent only from its OK button.
     */
    override fun onClick(v: View?) {
        if (!::listener.isInitialized) return
        if (!::user.isInitialized) return
        when (v?.id) {
            binding.buttonFollow.id -> listener.invoke(ProfileAction.FOLLOW, user, "")
            binding.buttonFollowing.id -> {
                val username = s.j2(user)
                val unfollowBinding = UnfollowDialogBinding.inflate(
                    LayoutInflater.from(context)
                )
                val alertDialog =
                    MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_App)
                        .setCancelable(true).setView(unfollowBinding.root).create()
                // The same name-plus-question-mark string fills the unfollow format and is passed
                // to s.j with a RubikFontSpan.
                val usernameQuestion = "$username?"
                unfollowBinding.unfollowMessage.text =
                    context.resources.getString(R.string.unfollow, usernameQuestion)
                s.j(
                    unfollowBinding.unfollowMessage,
                    usernameQuestion,
                    RubikFontSpan(ResourcesCompat.getFont(context, R.font.rubik_regular)),
                    null
                )
                // The lambda reads listener and user when OK is clicked, so it sees whichever user
                // is bound at that moment.
                unfollowBinding.btnOk.setOnClickListener(
                    UnfollowClickListener(
                        { listener.invoke(ProfileAction.UNFOLLOW, user, "") },
                        alertDialog
                    )
                )
                unfollowBinding.btnCancel.setOnClickListener(DismissClickListener(alertDialog))
                alertDialog.show()
            }

            binding.buttonMessage.id -> listener.invoke(ProfileAction.CONTACT, user, "")
            binding.llProfileFollowers.id -> listener.invoke(ProfileAction.FOLLOWERS_LIST, user, "")
            binding.llProfileFollowing.id -> listener.invoke(ProfileAction.FOLLOWING_LIST, user, "")
            binding.profileAbout.id -> listener.invoke(ProfileAction.READ_BIO, user, "")
            binding.btnProfileUrlShare.id -> listener.invoke(ProfileAction.PRO_URL_SHARE, user, "")
            binding.textViewProfileUrl.id -> listener.invoke(
                ProfileAction.PROFILE_URL_CLICKED,
                user,
                ""
            )
        }
    }

    /**
     * Called only when this view is inflated from XML; a view built directly in code gets none of
     * these click listeners, so onClick never fires.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.llProfileFollowers.setOnClickListener(this)
        binding.llProfileFollowing.setOnClickListener(this)
        binding.buttonMessage.setOnClickListener(this)
        binding.buttonFollow.setOnClickListener(this)
        binding.buttonFollowing.setOnClickListener(this)
        binding.profileAbout.setOnClickListener(this)
        binding.btnProfileUrlShare.setOnClickListener(this)
        binding.textViewProfileUrl.setOnClickListener(this)
    }

    fun setFollowFriendsActionListener(listener: () -> Unit) {
        followFriendsActionListener = listener
    }

    fun setInviteUserActionListener(listener: () -> Unit) {
        inviteUserActionListener = listener
    }

    /**
     * The pager's onPageSelected callback invokes this listener without checking it is set, so it
     * must be set before a self profile is bound.
     */
    fun setListener(listener: (ProfileAction, UserProfile, String) -> Unit) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Builds the profile screen's bottom sheets and the option lists shown in them. The
 * get...ListItems functions choose and order ProfileOptionItem entries by profile kind.
 * getSettingsBottomSheet places such a list in a RecyclerView, using a DiffUtil item callback,
 * inside a NotchBottomSheet. Each sheet with actions keeps a nullable reference to itself, set
 * just after it is built, so its click or confirm lambdas can dismiss it before running the
 * caller's listener. The ViewGroup extensions at the end forward to the plain functions.
 */
package com.almerel.android.ui.home.v2.profile.component.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.databinding.ProfileDescriptionBottomsheetLayoutBinding
import com.almerel.android.databinding.ProfileSettingsSheetLayoutBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.home.v2.profile.component.ui.adapter.ProfileListOptionAdapter
import com.almerel.android.util.makeGone
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet

/**
 * The click lambda captures bottomSheet, which is assigned in also once the sheet exists, so a tap
 * dismisses the sheet first and then passes the item to listener.
 */
fun getSettingsBottomSheet(container: ViewGroup, options: List<ProfileOptionItem>, listener: (ProfileOptionItem) -> Unit): BottomSheet {
    var bottomSheet: BottomSheet? = null
    val binding = getProfileOptionsListBinding(container.context, options) {
        bottomSheet?.dismiss()
        listener(it)
    }
    return NotchBottomSheet(
        container,
        binding.root,
        BottomSheetConfig.NotchBottomSheetConfig(true, true, fullscreen = false)
    ).also { bottomSheet = it }
}

/**
 * A null addressText or pincodeText hides both the value view and its label. An empty string is
 * still set as the text, so the label stays visible beside a blank value.
 */
fun getProfileDescriptionBottomSheet(
    container: ViewGroup,
    description: String,
    addressText: String?,
    pincodeText: String?
): BottomSheet {
    val binding = ProfileDescriptionBottomsheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    binding.apply {
        this.description.text = description
        if (addressText != null) {
            this.address.text = addressText
        } else {
            addressLabel.makeGone()
            this.address.makeGone()
        }
        if (pincodeText != null) {
            this.pincode.text = pincodeText
        } else {
            pincodeLabel.makeGone()
            this.pincode.makeGone()
        }
    }
    return NotchBottomSheet(
        container,
        binding.root,
        BottomSheetConfig.NotchBottomSheetConfig(true, true, fullscreen = false)
    )
}

// the sheet reference is filled in once created so the listeners can dismiss it
fun getMuteUserPrompt(container: ViewGroup, listener: () -> Unit): BottomSheet {
    // Only the yes action calls listener, and it does so after dismissing the sheet; no just
    // dismisses.
    var bottomSheet: BottomSheet? = null
    return container.context.run {
        getUserConfirmationPromptBottomSheet(
            container,
            getString(R.string.mute_user_confirmation),
            getString(R.string.mute_user_done),
            negativeCTA = getString(R.string.no),
            positiveCTA = getString(R.string.yes),
            negativeAction = { bottomSheet?.dismiss() },
            positiveAction = {
                bottomSheet?.dismiss()
                listener()
            }
        ).also { bottomSheet = it }
    }
}

/**
 * Works like getMuteUserPrompt, but name is formatted into both strings, and the title gets a
 * literal question mark appended after the formatted unfollow text.
 */
fun getUnfollowUserPrompt(container: ViewGroup, name: String, listener: () -> Unit): BottomSheet {
    var bottomSheet: BottomSheet? = null
    return container.context.run {
        getUserConfirmationPromptBottomSheet(
            container,
            "${getString(R.string.unfollow, name)}?",
            getString(R.string.unfollow_confirm, name),
            negativeCTA = getString(R.string.no),
            positiveCTA = getString(R.string.yes),
            negativeAction = { bottomSheet?.dismiss() },
            positiveAction = {
                bottomSheet?.dismiss()
                listener()
            }
        ).also { bottomSheet = it }
    }
}

/**
 * Hands the diff callback and listener to the adapter, submits list as given, and uses a vertical,
 * non-reversed layout, so items appear in list order.
 */
private fun getProfileOptionsListBinding(
    context: Context,
    list: List<ProfileOptionItem>,
    listener: (ProfileOptionItem) -> Unit
): ProfileSettingsSheetLayoutBinding {
    val binding = ProfileSettingsSheetLayoutBinding.inflate(LayoutInflater.from(context))
    binding.apply {
        val adapter = ProfileListOptionAdapter(
            getProfileOptionDiffCallback(),
            listener
        )
        adapter.submitList(list)
        settingsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        settingsList.adapter = adapter
    }
    return binding
}

/**
 * areItemsTheSame relies on ProfileOptionItem equality, while areContentsTheSame compares only id
 * and title. Two items that differ in anything else therefore count as having the same contents.
 */
private fun getProfileOptionDiffCallback(): DiffUtil.ItemCallback<ProfileOptionItem> =
    object : DiffUtil.ItemCallback<ProfileOptionItem>() {
        override fun areItemsTheSame(oldItem: ProfileOptionItem, newItem: ProfileOptionItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ProfileOptionItem, newItem: ProfileOptionItem): Boolean =
            oldItem.id == newItem.id && oldItem.title == newItem.title
    }

/**
 * Builds nine entries that end with delete account and logout. When isHO is false, profile views
 * (id 6) is inserted at index 1, right after Saved, giving ten entries: Saved, Profile views,
 * Invite friends, and so on down to Logout.
 */
fun getSpProfileListItems(isHO: Boolean, dataSaveMode: Boolean): List<ProfileOptionItem> {
    val list = mutableListOf(
        ProfileOptionItem(17, R.string.saved, KoloIcon.IC_BOOKMARK),
        ProfileOptionItem(1, R.string.invite_friends, KoloIcon.IC_ADD_PEOPLE),
        ProfileOptionItem(2, R.string.change_language, KoloIcon.IC_TRANSLATE),
        ProfileOptionItem(13, R.string.rate_kolo, KoloIcon.IC_STAR),
        ProfileOptionItem(3, R.string.contact_us, KoloIcon.IC_CALL),
        ProfileOptionItem(4, R.string.privacy_policy, KoloIcon.IC_PRIVACY_TIPS),
        ProfileOptionItem(19, R.string.settings, KoloIcon.IC_SETTINGS_GEAR)
    )
    list.add(ProfileOptionItem(22, R.string.delete_account, KoloIcon.IC_DELETE_ACCOUNT))
    list.add(ProfileOptionItem(5, R.string.logout, KoloIcon.IC_LOGOUT))
    // add your profile sections here

    if (isHO.not()) {
        list.add(1, ProfileOptionItem(6, R.string.profile_views, KoloIcon.IC_LEADERBOARD))
    }
    return list
}

/**
 * Starts with eight fixed entries. Profile views is inserted at index 1, between invite friends
 * and rate, only when isHO is false and isProfileAnalyticsEnabled is true. For example, (false,
 * true) gives nine items and (true, true) keeps eight.
 */
fun getHoSelfProfileListItems(isHO: Boolean, isProfileAnalyticsEnabled: Boolean): List<ProfileOptionItem> {
    val list = mutableListOf(
        ProfileOptionItem(1, R.string.invite_friends, KoloIcon.IC_ADD_PEOPLE),
        ProfileOptionItem(13, R.string.rate_kolo, KoloIcon.IC_STAR),
        ProfileOptionItem(2, R.string.change_language, KoloIcon.IC_TRANSLATE),
        ProfileOptionItem(3, R.string.contact_us, KoloIcon.IC_CALL),
        ProfileOptionItem(4, R.string.privacy_policy, KoloIcon.IC_PRIVACY_TIPS),
        ProfileOptionItem(19, R.string.settings, KoloIcon.IC_SETTINGS_GEAR),
        ProfileOptionItem(22, R.string.delete_account, KoloIcon.IC_DELETE_ACCOUNT),
        ProfileOptionItem(5, R.string.logout, KoloIcon.IC_LOGOUT)
    )
    // add your profile sections here

    if (isHO.not() && isProfileAnalyticsEnabled) {
        list.add(1, ProfileOptionItem(6, R.string.profile_views, KoloIcon.IC_LEADERBOARD))
    }
    return list
}

/**
 * Always returns three items: report, then mute or unmute at index 1, then block. isMuted true
 * picks unmute (id 12); false picks mute (id 11).
 */
fun getOtherHoProfileListItems(isMuted: Boolean): List<ProfileOptionItem> {
    val list = mutableListOf(
        ProfileOptionItem(10, R.string.report, KoloIcon.IC_FLAG),
        ProfileOptionItem(16, R.string.block, KoloIcon.IC_CLOSE),
    )
    if (isMuted) {
        list.add(1, ProfileOptionItem(12, R.string.unmute_user, KoloIcon.IC_VISIBILITY))
    } else {
        list.add(1, ProfileOptionItem(11, R.string.mute_user, KoloIcon.IC_VISIBILITY_OFF))
    }
    return list
}

/**
 * Needed because this extension and the plain getSettingsBottomSheet compile to the same JVM
 * static signature (ViewGroup, List, Function1). The separate name stops them from clashing.
 */
@JvmName("getSettingsBottomSheetOf")
fun ViewGroup.getSettingsBottomSheet(options: List<ProfileOptionItem>, listener: (ProfileOptionItem) -> Unit): BottomSheet =
    getSettingsBottomSheet(this, options, listener)

/**
 * Same JVM signature clash as above, here with the four-argument description function.
 */
@JvmName("getProfileDescriptionBottomSheetOf")
fun ViewGroup.getProfileDescriptionBottomSheet(description: String, address: String?, pincode: String?): BottomSheet =
    getProfileDescriptionBottomSheet(this, description, address, pincode)

/**
 * Same JVM signature clash as above, here with getUnfollowUserPrompt.
 */
@JvmName("getUnfollowUserPromptOf")
fun ViewGroup.getUnfollowUserPrompt(name: String, listener: () -> Unit): BottomSheet = getUnfollowUserPrompt(this, name, listener)

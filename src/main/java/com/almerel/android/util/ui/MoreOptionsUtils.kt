/*
 * Builds the option lists for the app's options and create sheets, and shows those lists in bottom
 * sheets on an activity. Each choice is wrapped in an item with a numeric id, a title and an icon.
 * The title is a string resource, a formatted resource or plain text, and most builders copy the
 * caller's extra data onto every item. showOptionsSheet and showConfirmMuteSheet take such a list,
 * or a mute prompt, and show it only when both the activity and its root view exist.
 */
package com.almerel.android.util.ui

import android.app.Activity
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.ui.common.model.string.AlreadyStringData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.home.v2.profile.component.ui.getMuteUserPrompt
import com.almerel.android.util.getRootView
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.data.OptionListItemWithIconRes

/**
 * The order is fixed: the contact item (id 9) comes first when requested, then report (id 1), then
 * the mute toggle unless the post is promoted. For example, showContactOption true, isMuted true
 * and isPromotedPost false give ids 9, 1, 3, while a promoted post with no contact option gives
 * only id 1.
 */
fun getOptionsForOtherPosts(
    name: String,
    isMuted: Boolean,
    data: String? = null,
    showContactOption: Boolean = false,
    isPromotedPost: Boolean = false,
): List<OptionListItem> {
    val options = mutableListOf<OptionListItem>()

    if (showContactOption) {
        options.add(
            OptionListItem(
                id = 9,
                title = StringResWithArgsData(R.string.contact_user, name),
                icon = KoloIcon.IC_CONTACT_FILLED_FEED,
                extraData = data
            )
        )
    }

    options.add(
        OptionListItem(
            id = 1,
            title = StringResData(R.string.report_post),
            icon = KoloIcon.IC_FLAG,
            extraData = data
        )
    )

    if(!isPromotedPost) {
        options.add(getOptionItemForMute(isMuted, data))
    }
    return options
}

/**
 * The two self-post items always come as delete (id 16) then edit (id 17), and both carry the same
 * data.
 */
fun getOptionsForSelfPosts(data: String?): List<OptionListItem> {
    return mutableListOf<OptionListItem>().apply {
        add(
            OptionListItem(
                id = 16,
                title = StringResData(R.string.delete_post),
                icon = KoloIcon.IC_DELETE,
                extraData = data
            )
        )
        add(
            OptionListItem(
                id = 17,
                title = StringResData(R.string.edit_post),
                icon = KoloIcon.IC_EDIT,
                extraData = data
            )
        )
    }
}


/**
 * Picks the opposite of the current state: a muted user gets unmute (id 3, visibility icon), and
 * otherwise the item is mute (id 2, visibility-off icon).
 */
fun getOptionItemForMute(isMuted: Boolean, data: String? = null): OptionListItem {
    return if (isMuted) {
        OptionListItem(
            id = 3,
            title = StringResData(R.string.unmute_user),
            icon = KoloIcon.IC_VISIBILITY,
            extraData = data
        )
    } else {
        OptionListItem(
            id = 2,
            title = StringResData(R.string.mute_user),
            icon = KoloIcon.IC_VISIBILITY_OFF,
            extraData = data
        )
    }
}

fun showOptionsSheet(
    activity: Activity?,
    option: List<OptionListItem>,
    listener: (OptionListItem) -> Unit
) {
    if (activity != null) {
        // A null activity or a null root view shows nothing, and the listener is never called;
        // otherwise each chosen item is passed back to the listener unchanged, so a caller can
        // tell the options apart by id.
        getRootView(activity)?.let {
            val sheet = getOptionListBottomSheet(it, option) {
                listener(it)
            }
            activity.showBottomSheet(sheet)
        }
    }
}

fun showConfirmMuteSheet(
    activity: Activity?,
    listener: () -> Unit
) {
    if (activity != null) {
        // Follows the same null rules as showOptionsSheet, but the prompt gives no item back, only
        // the confirmation call.
        getRootView(activity)?.let {
            val sheet = getMuteUserPrompt(it) {
                listener()
            }
            activity.showBottomSheet(sheet)
        }
    }
}

/**
 * Both branches use id 1 for the requirement item. The isHO list has two entries, with id 2 ahead
 * of it; the other list has three, ids 0, 1 and 3.
 */
fun getCreateOptions(isHO: Boolean): List<OptionListItemWithIconRes> {
    return if (isHO) {
        listOf(
            OptionListItemWithIconRes(
                id = 2,
                title = R.string.ask_a_question,
                icon = R.drawable.ic_ask_question,
                subtitle = R.string.ask_a_question_desc
            ),
            OptionListItemWithIconRes(
                id = 1,
                title = R.string.create_a_requirement,
                icon = R.drawable.ic_create_requirement,
                subtitle = R.string.create_a_requirement_desc
            )
        )
    } else {
        listOf(
            OptionListItemWithIconRes(
                id = 0,
                title = R.string.create_a_post,
                icon = R.drawable.ic_create_post_dual_tone,
                subtitle = R.string.create_a_post_desc,
            ),
            OptionListItemWithIconRes(
                id = 1,
                title = R.string.create_a_requirement,
                icon = R.drawable.ic_create_requirement,
                subtitle = R.string.create_a_requirement_desc
            ),
            OptionListItemWithIconRes(
                id = 3,
                title = R.string.create_ad,
                icon = R.drawable.ic_create_ad,
                subtitle = R.string.promote_your_post_create_ad
            )
        )
    }
}


/**
 * Every stat becomes a plain-text item with id -1 and no icon, in input order. So ["12 views", "3
 * shares"] yields two items with the same id, and an empty list yields an empty list.
 */
fun getStatsOptions(stats: List<String>): List<OptionListItem> {
    return stats.map { OptionListItem(id = -1, title = AlreadyStringData(it), icon = null) }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

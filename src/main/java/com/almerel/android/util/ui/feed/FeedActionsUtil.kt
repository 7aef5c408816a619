/*
 * Binds like, comment and save state onto feed action views and onto the follow button. The
 * bindActionsData overloads read counts and flags from a feed item or an answer and fan them out
 * to the small setters below, each of which sets one icon, text or content description. Save state
 * is written only when the save button is already visible, so a hidden button keeps its old state.
 */
package com.almerel.android.util.ui.feed

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedActionsLayoutV3Binding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.button.save.SaveButton
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedActionViews
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.util.PrettyCounter

/**
 * The like and comment setters run unconditionally; only the save pair is guarded by visibility.
 */
fun bindActionsData(actionsLayout: MixedFeedActionViews, data: MixedFeedData) {
    showLikeCount(actionsLayout.likeCount, data.likeCount)
    showCommentsCount(actionsLayout.commentCount, data.commentCount)
    setLikeIconStatus(actionsLayout.likeBtn, data.isLiked)
    setLikeAccessibilityText(actionsLayout.likeBtn, data.isLiked)
    if (actionsLayout.saveBtn.isVisible) {
        setSaveButtonStatus(actionsLayout.saveBtn, data.isSaved)
        setSaveAccessibilityText(actionsLayout.saveBtn, data.isSaved)
    }
}

/**
 * Same as the views overload, but this binding has no comment count, so only likes and save state
 * are bound.
 */
fun bindActionsData(actionsLayout: MixedFeedActionsLayoutV3Binding, data: MixedFeedData) {
    showLikeCount(actionsLayout.likeCount, data.likeCount)
    setLikeIconStatus(actionsLayout.likeBtn, data.isLiked)
    setLikeAccessibilityText(actionsLayout.likeBtn, data.isLiked)
    if (actionsLayout.saveBtn.isVisible) {
        setSaveButtonStatus(actionsLayout.saveBtn, data.isSaved)
        setSaveAccessibilityText(actionsLayout.saveBtn, data.isSaved)
    }
}

fun bindActionsData(actionsLayout: MixedFeedActionViews, answer: Answer) {
    showLikeCount(actionsLayout.likeCount, answer.likeCount)
    showCommentsCount(actionsLayout.commentCount, answer.commentCount)
    setLikeIconStatus(actionsLayout.likeBtn, answer.isLiked)
    setLikeAccessibilityText(actionsLayout.likeBtn, answer.isLiked)
    if (actionsLayout.saveBtn.isVisible) {
        setSaveButtonStatus(actionsLayout.saveBtn, answer.isSaved)
        setSaveAccessibilityText(actionsLayout.saveBtn, answer.isSaved)
    }
}

/**
 * A liked icon is filled and in the secondary colour whatever inverted is; inverted only changes
 * the outline colour. For example, isLiked=false and inverted=true gives the outline icon in the
 * inverted colour.
 */
fun setLikeIconStatus(iconView: KoloIconView, isLiked: Boolean, inverted: Boolean = false) {
    if (isLiked) {
        iconView.setIcon(KoloIcon.IC_LIKE_FILLED)
        iconView.setColor(KoloIconColor.ICON_SECONDARY)
    } else {
        iconView.setIcon(KoloIcon.IC_LIKE_OUTLINE)
        iconView.setColor(if (inverted) KoloIconColor.ICON_INVERTED else KoloIconColor.ICON_DEFAULT)
    }
}

/**
 * Only the icon shape follows isSaved; in both branches the colour depends solely on inverted.
 */
fun setSaveIconStatus(iconView: KoloIconView, isSaved: Boolean, inverted: Boolean = false) {
    if (isSaved) {
        iconView.setIcon(KoloIcon.IC_POST_SAVED)
        iconView.setColor(if (inverted) KoloIconColor.ICON_INVERTED else KoloIconColor.ICON_DEFAULT)
    } else {
        iconView.setIcon(KoloIcon.IC_POST_SAVE)
        iconView.setColor(if (inverted) KoloIconColor.ICON_INVERTED else KoloIconColor.ICON_DEFAULT)
    }
}

fun setSaveIconStatus(saveButton: SaveButton, isSaved: Boolean) {
    saveButton.setSavedState(isSaved)
}

/**
 * Switches the button label between the saved and save string resources rather than changing an
 * icon.
 */
fun setSaveButtonStatus(saveButton: KoloButtonV2, isSaved: Boolean) {
    saveButton.textResId = if (isSaved) R.string.saved else R.string.save
}

/**
 * A count of 0 clears the text so no number shows; any other count is formatted by PrettyCounter.
 */
fun showCommentsCount(textView: TextView, count: Long) {
    textView.text = if (count == 0L) "" else PrettyCounter.apply(count)
}

/**
 * Unlike comments, zero is not blanked: every count, 0 included, is formatted by PrettyCounter.
 */
fun showLikeCount(textView: TextView, count: Long) {
    textView.text = PrettyCounter.apply(count)
}

fun setSaveAccessibilityText(view: View, isSaved: Boolean) {
    val saveText = if (isSaved) "saved" else "save"
    view.contentDescription = saveText
}

fun setLikeAccessibilityText(view: View, isLiked: Boolean) {
    val likeText = if (isLiked) "liked" else "like"
    view.contentDescription = likeText
}

fun bindFollowBtn(
    followBtn: KoloButtonV2,
    creator: Creator,
    listener: View.OnClickListener
) {
    // Shown only when the feature flag is on and the creator is neither already followed nor the
    // viewer; the listener is attached even when the button is hidden.
    followBtn.isVisible =
        FeatureConfigurations.shouldShowFollowBtn && !creator.isFollowed && !creator.isSelf
    followBtn.setOnClickListener(listener)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("bindFollowBtnOf")
fun KoloButtonV2.bindFollowBtn(
    creator: Creator,
    listener: View.OnClickListener,
) = bindFollowBtn(this, creator, listener)

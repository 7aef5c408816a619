/*
 * Builds and shows a bottom sheet of actions for a post, picking its rows by whether the post
 * belongs to the viewer. showMoreOption inflates the layout and lets one of two private helpers
 * set which rows are visible and how the mute row reads. It then shows the sheet and keeps it in a
 * field that the sheet's dismiss listener clears. Row click handlers are attached only once the
 * sheet has expanded. Each handler closes the sheet first and then calls the matching listener,
 * and mute and delete ask for confirmation before acting.
 */
package com.almerel.android.ui.v2.community

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.almerel.android.R
import com.almerel.android.databinding.PostMoreOptionBottomSheetLayoutBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showCustomDialog
import com.almerel.android.util.showCustomDialogWithTitle

class PostMoreOptionManager : PostMoreOption {

    /**
     * Holds the sheet currently on screen so that click handlers can dismiss it. It is null after
     * dismissal, so the safe calls do nothing then. A second showMoreOption call replaces the
     * reference.
     */
    private var moreOptionBottomSheet: DialogBottomSheet? = null

    override fun showMoreOption(
        activity: Activity,
        user: User,
        config: ShowMoreConfig,
        param: MoreOptionItemListeners
    ) {
        val moreOptionItemBinding =
            PostMoreOptionBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity))
        // When isSelfPost is false, the sheet shows report and mute for another user's post. When
        // it is true, it shows delete and, optionally, get help.
        if (user.isSelfPost.not()) {
            handleMoreOptionUser(moreOptionItemBinding, user, activity)
        } else {
            handleMoreOptionSelf(moreOptionItemBinding, config)
        }

        moreOptionBottomSheet = DialogBottomSheet(
            activity,
            moreOptionItemBinding.root,
            BottomSheetConfig.DialogBottomSheetConfig()
        ).apply {
            show()
            // Set after show(), and resets the field so that later handler calls find no sheet.
            dismissListener = { moreOptionBottomSheet = null }
            // Click handlers are attached once the sheet has expanded
            expandedListener = {
                moreOptionItemBinding.reportView.apply {
                    setOnClickListener {
                        moreOptionBottomSheet?.dismiss()
                        param.reportAction()
                    }
                }
                moreOptionItemBinding.getHelpView.apply {
                    setOnClickListener {
                        moreOptionBottomSheet?.dismiss()
                        param.getHelpAction()
                    }
                }
                moreOptionItemBinding.muteUnmuteView.apply {
                    setOnClickListener {
                        moreOptionBottomSheet?.dismiss()
                        // Unmuting calls muteAction(false) at once. Muting first shows a titled
                        // dialog and passes true only from its confirm callback.
                        if (user.isMuted) {
                            param.muteAction(false)
                        } else {
                            val title = activity.getString(R.string.mute_user_done)
                            val description = activity.getString(R.string.mute_user_confirmation)
                            showCustomDialogWithTitle(activity, title, description) {
                                param.muteAction(true)
                            }
                        }
                    }
                }
                moreOptionItemBinding.deleteView.apply {
                    setOnClickListener {
                        // The sheet closes before the confirmation dialog opens, so cancelling the
                        // dialog leaves neither of them open.
                        moreOptionBottomSheet?.dismiss()
                        val description = activity.getString(R.string.delete_post_confirmation)
                        showCustomDialog(activity, description) {
                            param.deleteAction()
                        }
                    }
                }
            }
        }
        // Receives the sheet assigned just above, so this call must stay after the assignment.
        BottomSheetBackHandling().setWindowCallback(activity, moreOptionBottomSheet)

    }

    private fun handleMoreOptionSelf(
        moreOptionItemBinding: PostMoreOptionBottomSheetLayoutBinding,
        config: ShowMoreConfig
    ) {
        moreOptionItemBinding.deleteView.makeVisible()
        moreOptionItemBinding.getHelpView.apply {
            // Get help appears only when config.enableGetHelp is true; isGuest is not read here.
            isVisible = config.enableGetHelp
        }
        moreOptionItemBinding.reportView.makeGone()
        moreOptionItemBinding.muteUnmuteView.makeGone()

    }

    private fun handleMoreOptionUser(
        moreOptionItemBinding: PostMoreOptionBottomSheetLayoutBinding,
        user: User,
        activity: Activity
    ) {
        // The label and icon follow the current mute state, so a muted user's row offers unmute
        // and any other row offers mute.
        if (user.isMuted) {
            moreOptionItemBinding.muteUnmuteView.apply {
                setText(moreOptionItemBinding.root.resources.getString(R.string.unmute_user))
                setIcon(R.drawable.ic_open_eye)
            }
        } else {
            moreOptionItemBinding.muteUnmuteView.apply {
                setText(moreOptionItemBinding.root.resources.getString(R.string.mute_user))
                setIcon(R.drawable.ic_close_eye)

            }
        }
        moreOptionItemBinding.reportView.makeVisible()
        moreOptionItemBinding.muteUnmuteView.makeVisible()
        moreOptionItemBinding.getHelpView.makeGone()
        moreOptionItemBinding.deleteView.makeGone()

    }

}

/*
 * Helpers for the lead-status sheets. populateChooseStatus fills the first sheet once the statuses
 * arrive; picking one opens the comment sheet through the handler, and saveSpLeadStatusRequest
 * posts the choice from there. The same action callback is carried through both sheets and runs
 * only after a successful save. Network work runs on the caller's dispatcher, while sheet and
 * snack bar calls are switched to Main.
 */
package com.almerel.android.ui.requirements.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.RequirementStatusSheetLayoutBinding
import com.almerel.android.network.model.requirement.RequirementLeadStatusBody
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.requirements.adapter.ChooseLeadStatusAdapter
import com.almerel.android.ui.requirements.data.SpRequirementStatus
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the choose-status shimmer with the statuses. Picking one closes this sheet and asks for
 * a remark in the comment sheet, which saves it.
 */
internal fun populateChooseStatus(
    statusList: List<SpRequirementStatus>,
    dialog: NotchBottomSheet,
    binding: RequirementStatusSheetLayoutBinding,
    handler: RequirementLeadStatusHandler,
    leadId: String,
    action: (SpRequirementStatus) -> Unit
) {
    binding.chooseStatusShimmer.makeGone()
    with(binding.statusList) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // This sheet is dismissed before the comment sheet is shown, so only one of the two is on
        // screen at a time.
        adapter = ChooseLeadStatusAdapter(statusList) { status ->
            dialog.dismiss()
            handler.showStatusCommentSheet(leadId, status, action)
        }
        makeVisible()
    }
}

/**
 * The lead's history could not be loaded.
 */
internal fun reportLeadHistoryFailure(handler: RequirementLeadStatusHandler) {
    handler.showSnackBar(R.string.generic_action_error)
}

/**
 * Saves the chosen status with its remark (v1/post_lead/{id}/feedback). On success the comment
 * sheet closes and action gets the status; a failure keeps the sheet open and says so.
 */
internal suspend fun saveSpLeadStatusRequest(
    selectedStatus: SpRequirementStatus,
    remark: String?,
    handler: RequirementLeadStatusHandler,
    leadId: String,
    action: (SpRequirementStatus) -> Unit,
    dialog: DialogBottomSheet
) {
    // Logged before the request, so the click is counted even when the save fails.
    withContext(Dispatchers.Main) { handler.logSaveStatusClicked(leadId) }
    val saved = try {
        // A missing key becomes an empty string, and the request is still sent with it.
        val userAccessKey = handler.kvStorage.getString("user_access_key").orEmpty()
        handler.apiServices.setPostLead(userAccessKey, leadId, RequirementLeadStatusBody(selectedStatus.statusId, remark)).isSuccess()
    } catch (ex: Exception) {
        L.nonFatal(ex)
        false
    }
    withContext(Dispatchers.Main) {
        if (saved) {
            dialog.dismiss()
            action(selectedStatus)
        } else {
            handler.showSnackBar(R.string.generic_action_error)
        }
    }
}

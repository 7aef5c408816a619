/*
 * Shows bottom sheets for a lead's status: a history list, a picker of allowed statuses, and a
 * comment sheet for saving the chosen status. The history and picker sheets open at once with a
 * shimmer placeholder. Both then fetch the same lead-status data on the IO dispatcher and switch
 * to the main thread to show the mapped list. The picker passes this handler and the caller's
 * action onward, and that action is carried through the comment sheet to the save request. Opening
 * the history or picker sheet logs an analytics event keyed by the lead id.
 */
package com.almerel.android.ui.requirements.component

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.api.ApiServices
import com.almerel.android.databinding.RequirementStatusSheetLayoutBinding
import com.almerel.android.databinding.StatusCommentSheetLayoutBinding
import com.almerel.android.domain.model.SnackBarData
import com.almerel.android.network.model.requirement.RequirementLeadStatusData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.requirements.data.SpLeadStatusHistory
import com.almerel.android.ui.requirements.data.SpRequirementStatus
import com.almerel.android.util.getOnDateAndTimeFormat
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackBar
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.instantToLong
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built with an activity and scope owned by the caller; every sheet and request here is launched
 * in that scope and attached to that activity, with sheetHeight used as the collapsed peek height.
 */
class RequirementLeadStatusHandler(
    private val activity: Activity,
    private val coroutineScope: CoroutineScope,
    private val eventDispatcher: EventDispatcher,
    private val sheetHeight: Int
) {

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    init {
        // Fills the three lateinit fields; it must run before any method reads them, or Kotlin
        // throws UninitializedPropertyAccessException.
        EmployApp.applicationComponent.inject(this)
    }

    fun showStatusHistorySheet(leadId: String) {
        val binding = RequirementStatusSheetLayoutBinding.inflate(LayoutInflater.from(activity))
        // The shimmer stays visible and the list hidden while the request is in flight, because
        // the sheet is shown before any data exists.
        binding.statusHistoryShimmer.root.makeVisible()
        binding.statusList.makeGone()
        binding.title.setText(R.string.status_history)
        val bottomSheetConfig = BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            fullscreen = false,
            peekHeight = sheetHeight,
            initialState = BottomSheetState.COLLAPSED
        )
        val dialog = NotchBottomSheet(activity, binding.root, bottomSheetConfig)
        dialog.registerDismissLister { }
        // The history-click event is logged through the callback handed to show, not before it.
        dialog.show {
            logStatusHistoryClicked(leadId)
        }
        BottomSheetBackHandling().setWindowCallback(activity, dialog)
        // The network call runs off the main thread; the views are touched only after switching
        // back to Main below.
        coroutineScope.launch(Dispatchers.IO) {
            val responseData = callSpLeadStatusApi(leadId)
            // A failed request (null) or a missing feedback list both become an empty list, so
            // populateStatusHistory still runs and the placeholder state is always replaced.
            val history = (responseData?.feedback ?: emptyList()).map {
                SpLeadStatusHistory(
                    it.statusId,
                    it.title,
                    it.color,
                    if (it.createdAt.isNullOrBlank()) "" else getOnDateAndTimeFormat(it.createdAt.instantToLong()),
                    it.remark
                )
            }
            withContext(Dispatchers.Main) {
                populateStatusHistory(history, binding)
            }
        }
    }

    fun showChooseStatusSheet(leadId: String, action: (SpRequirementStatus) -> Unit) {
        val binding = RequirementStatusSheetLayoutBinding.inflate(LayoutInflater.from(activity))
        binding.chooseStatusShimmer.makeVisible()
        binding.statusList.makeGone()
        binding.title.setText(R.string.choose_status)
        val bottomSheetConfig = BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            fullscreen = false,
            peekHeight = sheetHeight
        )
        val dialog = NotchBottomSheet(activity, binding.root, bottomSheetConfig)
        dialog.registerDismissLister { }
        dialog.show {
            logChooseStatusClicked(leadId)
        }
        BottomSheetBackHandling().setWindowCallback(activity, dialog)
        coroutineScope.launch(Dispatchers.IO) {
            val responseData = callSpLeadStatusApi(leadId)
            // Only validStatuses are offered as choices; the history part of the same response is
            // ignored here.
            val statusList = (responseData?.validStatuses ?: emptyList()).map {
                SpRequirementStatus(
                    it.statusId,
                    it.title,
                    it.color
                )
            }
            withContext(Dispatchers.Main) {
                // The dialog, this handler, the lead id and the caller's action go to the picker
                // step together, so a selection there can close this sheet and continue the flow.
                populateChooseStatus(statusList, dialog, binding, this@RequirementLeadStatusHandler, leadId, action)
            }
        }
    }

    internal fun showStatusCommentSheet(
        leadId: String,
        selectedStatus: SpRequirementStatus,
        action: (SpRequirementStatus) -> Unit
    ) {
        val binding = StatusCommentSheetLayoutBinding.inflate(LayoutInflater.from(activity))
        // Starts disabled because the comment field is empty when the sheet opens.
        binding.saveBtn.isEnabled = false
        val bottomSheetConfig = BottomSheetConfig.DialogBottomSheetConfig(
            isDraggable = true
        )
        val dialog = DialogBottomSheet(activity, binding.root, bottomSheetConfig)
        // The comment field may have raised the soft keyboard, so it is hidden on every dismissal.
        dialog.registerDismissLister {
            activity.hideKeyboard()
        }
        dialog.show { }
        BottomSheetBackHandling().setWindowCallback(activity, dialog)
        // Save stays disabled until a comment has been typed
        binding.commentInputField.doAfterTextChanged {
            binding.saveBtn.isEnabled = !it.isNullOrBlank()
        }
        binding.saveBtn.setOnClickListener {
            saveSpLeadStatus(
                dialog,
                leadId,
                selectedStatus,
                binding.commentInputField.text?.toString(),
                action
            )
        }
    }

    // Returns null when the request fails
    private suspend fun callSpLeadStatusApi(leadId: String): RequirementLeadStatusData? {
        return try {
            // The stored access key is read on each call rather than cached, so a key changed in
            // storage is picked up on the next request.
            val userAccessKey = kvStorage.getString("user_access_key").orEmpty()
            apiServices.getPostLeadHistory(userAccessKey, leadId).data
        } catch (ex: Exception) {
            L.nonFatal(ex)
            // This function is called from IO coroutines, so the failure report is moved to the
            // main thread before it touches the UI.
            withContext(Dispatchers.Main) {
                reportLeadHistoryFailure(this@RequirementLeadStatusHandler)
            }
            null
        }
    }

    private fun saveSpLeadStatus(
        dialog: DialogBottomSheet,
        leadId: String,
        selectedStatus: SpRequirementStatus,
        remark: String?,
        action: (SpRequirementStatus) -> Unit
    ) {
        // Returns immediately; the request, its outcome and any use of the dialog and action
        // happen inside saveSpLeadStatusRequest on the IO dispatcher.
        coroutineScope.launch(Dispatchers.IO) {
            saveSpLeadStatusRequest(selectedStatus, remark, this@RequirementLeadStatusHandler, leadId, action, dialog)
        }
    }

    /**
     * Takes a string resource id, not text; it is resolved through the activity and shown on the
     * activity's root view.
     */
    internal fun showSnackBar(title: Int) {
        getSnackBar(
            SnackBarData(
                activity.getString(title),
                null,
                com.almerel.android.dls.R.attr.fill_theme_tertiary,
                null,
                com.almerel.android.dls.R.attr.typography_inverted,
                com.almerel.android.dls.R.style.typography_body_small
            ),
            activity.getRootView(), activity, null
        ).show()
    }

    /**
     * Each of these helpers sends one fixed event name with the lead id under the key itemId.
     */
    private fun logChooseStatusClicked(leadId: String) {
        eventDispatcher.logEvent(
            "status_clicked",
            mapOf("itemId" to leadId)
        )
    }

    private fun logStatusHistoryClicked(leadId: String) {
        eventDispatcher.logEvent(
            "status_history_clicked",
            mapOf("itemId" to leadId)
        )
    }

    internal fun logSaveStatusClicked(leadId: String) {
        eventDispatcher.logEvent(
            "save_status_clicked",
            mapOf("itemId" to leadId)
        )
    }
}

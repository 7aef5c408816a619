/*
 * Shows one of four upload-restricted error sheets that share the same image and okay button and
 * differ only in title and description. The title is singular or plural by file count, the
 * description refers either to size or to resolution, and maxSize is inserted as the description's
 * format argument. Each sheet is handed to BottomSheetBackHandling for the activity and then
 * shown, and its okay button dismisses it.
 */
package com.almerel.android.util.ui

import android.app.Activity
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.home.utility.BottomSheetBackHandling

fun showUploadRestrictedForSingleFileBottomSheet(
    activity: Activity,
    viewGroup: ViewGroup,
    maxSize: String
) {
    val context = viewGroup.context
    // Declared before the sheet is built so the click lambda can capture it and dismiss the very
    // sheet it belongs to; it is assigned before show, so a press finds it set.
    var bottomSheet: BottomSheet? = null
    bottomSheet = getErrorMessageBottomSheet(
        container = viewGroup,
        imageRes = R.drawable.ic_upload_restricted,
        titleText = context.getString(R.string.upload_restrict_file_title),
        descText = context.getString(R.string.upload_restrict_file_desc, maxSize),
        buttonText = context.getString(R.string.okay),
        clickListener = {
            bottomSheet?.dismiss()
        }
    )
    // Registered before show, so the window callback is in place once the sheet is visible.
    BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    bottomSheet.show()
}

fun showUploadRestrictedForFilesBottomSheet(
    activity: Activity,
    viewGroup: ViewGroup,
    maxSize: String
) {
    val context = viewGroup.context
    var bottomSheet: BottomSheet? = null
    bottomSheet = getErrorMessageBottomSheet(
        container = viewGroup,
        imageRes = R.drawable.ic_upload_restricted,
        titleText = context.getString(R.string.upload_restrict_files_title),
        descText = context.getString(R.string.upload_restrict_files_desc, maxSize),
        buttonText = context.getString(R.string.okay),
        clickListener = {
            bottomSheet?.dismiss()
        }
    )
    BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    bottomSheet.show()
}

fun showUploadRestrictedForResolutionForSingleFileBottomSheet(
    activity: Activity,
    viewGroup: ViewGroup,
    maxSize: String
) {
    val context = viewGroup.context
    var bottomSheet: BottomSheet? = null
    // Uses the same single-file title as the size case, but the resolution description, still
    // formatted with maxSize.
    bottomSheet = getErrorMessageBottomSheet(
        container = viewGroup,
        imageRes = R.drawable.ic_upload_restricted,
        titleText = context.getString(R.string.upload_restrict_file_title),
        descText = context.getString(R.string.upload_restrict_file_res_desc, maxSize),
        buttonText = context.getString(R.string.okay),
        clickListener = {
            bottomSheet?.dismiss()
        }
    )
    BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    bottomSheet.show()
}

fun showUploadRestrictedForResolutionForFilesBottomSheet(
    activity: Activity,
    viewGroup: ViewGroup,
    maxSize: String
) {
    val context = viewGroup.context
    var bottomSheet: BottomSheet? = null
    // Uses the plural title with the resolution description; maxSize is passed through as given,
    // with no unit added here.
    bottomSheet = getErrorMessageBottomSheet(
        container = viewGroup,
        imageRes = R.drawable.ic_upload_restricted,
        titleText = context.getString(R.string.upload_restrict_files_title),
        descText = context.getString(R.string.upload_restrict_files_res_desc, maxSize),
        buttonText = context.getString(R.string.okay),
        clickListener = {
            bottomSheet?.dismiss()
        }
    )
    BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    bottomSheet.show()
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

/*
 * Builds preset error bottom sheets through getErrorMessageBottomSheet, each with its own icon,
 * title, description and button text resources. Every button callback dismisses the sheet it
 * belongs to. It reaches that sheet through a local variable that is filled in once the sheet
 * exists.
 */
package com.almerel.android.util.ui

import android.view.ViewGroup

import com.almerel.android.R
import com.almerel.android.ui.common.bottomsheet.BottomSheet

/**
 * The sheet is not dismissible by default and is labelled with the retry string. A click dismisses
 * the sheet first and then runs the caller's clickListener.
 */
fun getNoInternetBottomSheet(
    container: ViewGroup,
    dismissible: Boolean = false,
    ctaTextResId: Int = R.string.retry,
    clickListener: () -> Unit = {},
): BottomSheet {
    // Null while getErrorMessageBottomSheet runs, because the listener must be passed in before
    // the sheet exists. The ?. call skips dismiss if a click arrives before the assignment below.
    var bottomsheet: BottomSheet? = null
    val errorMessageBottomSheet =
        getErrorMessageBottomSheet(
            container = container,
            imageRes = R.drawable.ic_no_internet,
            title = R.string.you_are_offline,
            desc = R.string.unable_to_connect_to_internet,
            button = ctaTextResId,
            dismissible = dismissible,
            clickListener = {
                bottomsheet?.dismiss()
                clickListener()
            }
        )
    // Must come after construction, so that the listener, which reads the variable when clicked,
    // finds the sheet to dismiss.
    bottomsheet = errorMessageBottomSheet
    return errorMessageBottomSheet
}

/**
 * This and the following builders use the same pattern with an okay button whose only action is to
 * dismiss the sheet. Dismissibility is left to the callee's default.
 */
fun getVideoFormatUnsupportedBottomSheet(container: ViewGroup): BottomSheet {
    var bottomsheet: BottomSheet? = null
    val errorMessageBottomSheet =
        getErrorMessageBottomSheet(
            container = container,
            imageRes = R.drawable.ic_server_error,
            title = R.string.unable_to_process,
            desc = R.string.blocked_video_file_type,
            button = R.string.okay,
            clickListener = { bottomsheet?.dismiss() }
        )
    bottomsheet = errorMessageBottomSheet
    return errorMessageBottomSheet
}

fun getChatFailedBottomSheet(container: ViewGroup): BottomSheet {
    var bottomsheet: BottomSheet? = null
    val errorMessageBottomSheet =
        getErrorMessageBottomSheet(
            container = container,
            imageRes = R.drawable.ic_server_error,
            title = R.string.chat_failed,
            desc = R.string.chat_failed_msg,
            button = R.string.okay,
            clickListener = { bottomsheet?.dismiss() }
        )
    bottomsheet = errorMessageBottomSheet
    return errorMessageBottomSheet
}

fun getSomethingWentWrongBottomSheet(container: ViewGroup): BottomSheet {
    var bottomsheet: BottomSheet? = null
    val errorMessageBottomSheet =
        getErrorMessageBottomSheet(
            container = container,
            imageRes = R.drawable.ic_server_error,
            title = R.string.unable_to_process,
            desc = R.string.something_wrong_on_our_side,
            button = R.string.okay,
            clickListener = { bottomsheet?.dismiss() }
        )
    bottomsheet = errorMessageBottomSheet
    return errorMessageBottomSheet
}

fun getWhatsAppNotInstalledBottomSheet(container: ViewGroup): BottomSheet {
    var bottomsheet: BottomSheet? = null
    val errorMessageBottomSheet =
        getErrorMessageBottomSheet(
            container = container,
            imageRes = R.drawable.ic_whatsapp_green_large,
            title = R.string.whatsapp_not_installed,
            desc = R.string.please_install_whatsapp_to_contact_us,
            button = R.string.okay,
            clickListener = { bottomsheet?.dismiss() }
        )
    bottomsheet = errorMessageBottomSheet
    return errorMessageBottomSheet
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

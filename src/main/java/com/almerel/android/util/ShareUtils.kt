/*
 * Builds and starts Android share intents, copies text to the clipboard, and builds explicit send
 * intents for chosen apps. Every shareText and shareTextAndImage overload ends in the
 * nullable-Context shareContent. That function gets its intent from getShareIntent and wraps it in
 * a chooser. getShareIntent fills the text, the optional image stream and the MIME type.
 * copyTextToClipboard confirms the copy through getSnackbarCenterText or a Toast.
 */
package com.almerel.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.domain.model.ShareItem
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.activity.CreatePostActivity

fun shareContent(context: Context?, text: String, image: Uri? = null, mimeType: String? = null) {
    // A null context returns silently, so nothing is shared and no error is raised.
    if (context == null) return
    val intent = getShareIntent(context, text, image, mimeType = mimeType)
    val chooser = Intent.createChooser(intent, context.getString(R.string.share_now))
    if (isNougatOrAbove()) {
        // On Nougat and above, the app's own CreatePostActivity is hidden from the chooser.
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf(ComponentName(context, CreatePostActivity::class.java)))
    }
    context.startActivity(chooser)
}

fun shareText(activity: Activity, text: String) {
    shareContent(activity, text)
}

fun shareText(activity: Activity, @StringRes textResId: Int) {
    shareText(activity, activity.getString(textResId))
}

fun shareTextAndImage(activity: Activity, @StringRes textResId: Int, @DrawableRes drawableResId: Int) {
    shareTextAndImage(activity, activity.getString(textResId), drawableResId)
}

fun shareTextAndImage(activity: Activity, text: String, @DrawableRes drawableResId: Int) {
    // If resolving the drawable throws, the exception goes to L.nonFatal and the share goes on
    // with text only. A null imageUri makes getShareIntent choose "text/plain".
    val imageUri = try {
        getDrawableUri(activity, drawableResId, drawableResId.toString())
    } catch (exception: Exception) {
        L.nonFatal(exception)
        null
    }
    shareContent(activity, text, imageUri)
}

fun shareContent(activity: Activity, text: String, stream: Uri? = null, shareType: String? = null) {
    // The cast matters. Without it, overload resolution would pick this Activity overload again
    // and recurse forever.
    shareContent(activity as Context, text, stream, shareType)
}

/**
 * Copies [message] to the clipboard and confirms it with a Toast or a Snackbar.
 *
 * @param container: [View] : Container view to find a suitable parent
 * @param message: [String] : The message
 * @param indicatorType: [String?] : "toast"/"snackBar"
 * @param onFailure: [Unit] : Failure action
 * @return  [Unit]
 */
fun copyTextToClipboard(
    container: View,
    message: String,
    indicatorType: String?,
    onFailure: () -> Unit
) {
    try {
        val context = container.context
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText("link", message)
        // If the clipboard service is null, nothing is copied, yet the confirmation below is still
        // shown.
        clipboard?.setPrimaryClip(clip)
        // A null or unrecognised indicatorType copies the text without any confirmation.
        when (indicatorType) {
            "toast" -> {
                val toast = Toast.makeText(
                    context, context.resources.getString(R.string.copy_link_message),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
            "snackBar" -> {
                getSnackbarCenterText(
                    container,
                    context.resources.getString(R.string.copy_link_message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException reaches onFailure; any other exception propagates to the
        // caller.
        onFailure()
    }

}

/**
 * Create Send Intent
 */
fun createSendIntentForPosts(
    localFileUri: Uri?,
    downloadType: String?,
    appInfo: ShareItem,
    message: String?
): Intent {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = when {
        localFileUri != null -> when (downloadType) {
            "video" -> "video/*"
            else -> "image/*"
        }
        else -> "text/*"
    }
    // The explicit component sends the intent straight to the activity named in appInfo, bypassing
    // any chooser.
    sendIntent.component = ComponentName(
        appInfo.packageName.toString(), appInfo.name.toString()
    )
    // EXTRA_TEXT is put even when message is null.
    sendIntent.putExtra(Intent.EXTRA_TEXT, message)
    if (localFileUri != null) {
        sendIntent.putExtra(Intent.EXTRA_STREAM, localFileUri)
    }
    return sendIntent
}

fun getShareIntent(
    context: Context?,
    text: String,
    image: Uri? = null,
    mimeType: String? = null,
    packageName: String? = null,
): Intent {
    // Read access is granted only when both an image and a target package are given. With a null
    // context nothing is granted.
    if (image != null && packageName != null)
        context?.grantUriPermission(packageName, image, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val intent = Intent(Intent.ACTION_SEND)
    packageName?.let(intent::setPackage)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    // The text is repeated as EXTRA_TITLE only when an image is attached.
    image?.also { intent.putExtra(Intent.EXTRA_TITLE, text) }
    image?.let {
        intent.putExtra(Intent.EXTRA_STREAM, it)
        intent.data = it
        // Assignment replaces any earlier flags, so read permission becomes the only flag on the
        // intent.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    intent.type = mimeType ?: if (image != null) "image/*" else "text/plain"
    return intent
}


/**
 * The apps the share sheet offers first, by the label they show and by package; an installed app
 * is offered when both its label and its package are listed.
 */
internal val nameList = listOf(
    "WhatsApp",
    "WhatsApp Business",
    "Facebook",
    "Messenger",
    "Instagram",
    "Telegram",
    "Gmail",
    "Messages",
)

/**
 * Each package here sits at the same index as its label in nameList.
 */
internal val packageList = listOf(
    "com.whatsapp",
    "com.whatsapp.w4b",
    "com.facebook.katana",
    "com.facebook.orca",
    "com.instagram.android",
    "org.telegram.messenger",
    "com.google.android.gm",
    "com.google.android.apps.messaging",
)

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

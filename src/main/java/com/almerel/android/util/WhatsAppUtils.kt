/*
 * Builds Intents that open a WhatsApp chat or share to WhatsApp or Facebook. The WhatsApp chooser
 * helpers query the package manager with a generic ACTION_VIEW or ACTION_SEND intent and keep the
 * resolved packages whose names contain the WhatsApp package string. The first match becomes the
 * chooser target and the rest go in EXTRA_INITIAL_INTENTS; with no match,
 * ActivityNotFoundException is thrown. The Facebook helper picks a package name from an installed
 * check and defers to getShareIntent.
 */
package com.almerel.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URLEncoder

/**
 * The message is form-encoded as UTF-8, so "hi there" becomes text=hi+there, while number is
 * inserted as given. No package is set, so any handler of the link may open it.
 */
fun getWhatsAppIntent(
    number: String,
    message: String = "",
): Intent {
    var url = "https://api.whatsapp.com/send?phone=$number&text=" + URLEncoder.encode(message, "UTF-8")
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    return i
}


fun getWhatsAppIntentfromUrl(
    url: String,
    context: Context,
): Intent {
    return getViewIntentForWhatsapp(context, url)
}


private fun getViewIntentForWhatsapp(context: Context?, url: String): Intent {
    val targetedShareIntents: MutableList<Intent> = ArrayList()
    // The context parameter is nullable, but !! throws NullPointerException on null.
    val pm = context!!.packageManager
    val shareIntent = Intent(Intent.ACTION_VIEW)
        .apply {
            data = Uri.parse(url)
        }
    val resInfo = pm.queryIntentActivities(shareIntent, 0)

    if (resInfo.isNotEmpty()) {
        for (info in resInfo) {
            val packageName: String = info.activityInfo.packageName
            // A name containing "com.whatsapp.w4b" already contains "com.whatsapp", so the first
            // test alone admits both packages.
            if (packageName.contains("com.whatsapp") || packageName.contains("com.whatsapp.w4b")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage(packageName)
                    .apply {
                        data = Uri.parse(url)

                    }
                targetedShareIntents.add(intent)
                targetedShareIntents.size
            }
        }
    }

    if (!targetedShareIntents.isEmpty()) {
        // removeAt makes the first match the target so it is not listed twice; two matches give
        // one target and a one-element array.
        val chooserIntent =
            Intent.createChooser(
                targetedShareIntents.removeAt(0),
                "Select app"
            )
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetedShareIntents.toTypedArray()
        )
        return chooserIntent
    } else {
        throw ActivityNotFoundException("No app installed.")
    }
}


fun shareOnWhatsappIntent(
    context: Context?,
    text: String,
    image: Uri? = null,
    mimeType: String? = null,
): Intent {
    if (image != null && context != null) {
        // This grants read access to the app's own package, and only when both the image and the
        // context are non-null.
        context.grantUriPermission(context.packageName, image, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val targetedShareIntents: MutableList<Intent> = ArrayList()
    // A null context skips the grant above and then throws here.
    val pm = context!!.packageManager
    val shareIntent = Intent(Intent.ACTION_SEND)
        .apply {
            this.type = mimeType ?: if (image != null) "image/*" else "text/*"
        }
    val resInfo = pm.queryIntentActivities(shareIntent, 0)

    if (resInfo.isNotEmpty()) {
        for (info in resInfo) {
            val packageName: String = info.activityInfo.packageName
            if (packageName.contains("com.whatsapp") || packageName.contains("com.whatsapp.w4b")) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setPackage(packageName)
                    .apply {
                        this.putExtra(Intent.EXTRA_TEXT, text)
                        if (image != null) {
                            this.putExtra(Intent.EXTRA_STREAM, image)
                        }
                        this.type = mimeType ?: if (image != null) "image/*" else "text/*"
                    }
                targetedShareIntents.add(intent)
                targetedShareIntents.size
            }
        }
    }

    if (!targetedShareIntents.isEmpty()) {
        val chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), "Select app")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetedShareIntents.toTypedArray()
        )
        return chooserIntent
    } else {
        throw ActivityNotFoundException("No app installed.")
    }
}

fun shareOnFacebookIntent(
    context: Context?,
    text: String,
    image: Uri? = null,
    mimeType: String? = null,
): Intent {

    // The lite package is used whenever katana is not found, without checking that lite is
    // installed.
    if (appInstalledOrNot("com.facebook.katana", context!!)) {
        //App is installed
        return getShareIntent(context, text, image, mimeType, "com.facebook.katana")
    } else {
        //App is not installed
        return getShareIntent(context, text, image, mimeType, "com.facebook.lite")
    }
}

/**
 * Takes a package name; returns true when getPackageInfo succeeds and false on
 * NameNotFoundException.
 */
fun appInstalledOrNot(uri: String, context: Context): Boolean {
    val pm: PackageManager = context.packageManager
    var app_installed = false
    try {
        pm.getPackageInfo(uri, 0)
        app_installed = true
    } catch (e: PackageManager.NameNotFoundException) {
        app_installed = false
    }
    return app_installed
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

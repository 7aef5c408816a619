/*
 * Builds and shows Material Snackbars, most of them based on getSnackbarCenterText, which centres
 * the message text. Both "save instead" functions take that centred bar and theme its colours
 * through KoloThemeManager. They then add a tinted save icon via setDrawableLeft, fix the duration
 * at 4000 ms, and register an end callback before showing it. showSavedSnackBar instead packs its
 * strings and colours into SnackBarData and hands them to getSnackBar. The View extensions at the
 * end only forward to the top-level functions.
 */
package com.almerel.android.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.dls.R as DlsR
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.SnackBarData
import com.almerel.android.util.extensions.onEnd

fun showSnackbar(
        view: View,
        @StringRes message: Int,
        @StringRes action: Int = 0,
        onClick: View.OnClickListener? = null,
) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    // An action value of 0 means no action button, since 0 is never a valid resource id.
    if (action != 0) snackbar.setAction(action, onClick)
    snackbar.show()
}

fun showSavedSnackBar(activity: Activity, container: ViewGroup, message: Int = R.string.save_toast, @ColorInt backgroundColor: Int, @ColorInt textColor: Int, onClick: () -> Unit) {
    val snackBar = SnackBarData(
        activity.getString(message),
        activity.getString(R.string.view),
        backgroundColor,
        DlsR.attr.typography_secondary,
        textColor,
        DlsR.style.typography_body_moderate
    )
    // The callback is wrapped in a lambda so getSnackBar receives its own function rather than
    // onClick itself.
    getSnackBar(snackBar, container, activity, { onClick() }).show()
}

fun showSavePostInsteadSnackBar(
    container: ViewGroup,
    onEnd: () -> Unit
) {
    val snackBar = getSnackbarCenterText(
        container,
        R.string.save_post_instead_of_screenshot,
        Snackbar.LENGTH_LONG
    )
    val textColor = KoloThemeManager.getInstance().getColor(snackBar.context, DlsR.attr.icon_inverted)
    val backgroundColor = KoloThemeManager.getInstance().getColor(snackBar.context, DlsR.attr.typography_title)
    // This is 16 dp converted by dpToPx, truncated to whole pixels by toInt.
    val iconPadding = dpToPx(16f, snackBar.context.resources).toInt()
    snackBar.setBackgroundTint(backgroundColor)
    snackBar.setDrawableLeft(
        DlsR.drawable.ic_save_filled,
        textColor,
        iconPadding
    )
    // 4000 ms replaces the LENGTH_LONG passed when the bar was built.
    snackBar.setDuration(4000)
    snackBar.onEnd(onEnd)
    snackBar.show()
}

/**
 * Follows the same steps as showSavePostInsteadSnackBar and differs only in the message string.
 */
fun showSaveProductsInsteadSnackBar(
    container: ViewGroup,
    onEnd: () -> Unit
) {
    val snackBar = getSnackbarCenterText(
        container,
        R.string.save_products_instead_of_screenshot,
        Snackbar.LENGTH_LONG
    )
    val textColor = KoloThemeManager.getInstance().getColor(snackBar.context, DlsR.attr.icon_inverted)
    val backgroundColor = KoloThemeManager.getInstance().getColor(snackBar.context, DlsR.attr.typography_title)
    val iconPadding = dpToPx(16f, snackBar.context.resources).toInt()
    snackBar.setBackgroundTint(backgroundColor)
    snackBar.setDrawableLeft(
        DlsR.drawable.ic_save_filled,
        textColor,
        iconPadding
    )
    snackBar.setDuration(4000)
    snackBar.onEnd(onEnd)
    snackBar.show()
}

private fun Snackbar.setDrawableLeft(
    @DrawableRes drawableId: Int,
    @ColorInt color: Int,
    padding: Int
) {
    // This is a hard cast: if the Material text view is missing or not a TextView, it throws.
    // getSnackbarCenterText uses a safe cast instead.
    val txtMsg = view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
    // The icon is placed on the left only; the zeros clear any top, right or bottom drawables.
    txtMsg.setCompoundDrawablesWithIntrinsicBounds(
        /* left = */
        drawableId,
        /* top = */
        0,
        /* right = */
        0,
        /* bottom = */
        0
    )
    // After the call above only the left drawable is non-null, so only the icon gets tinted.
    txtMsg.compoundDrawables.filterNotNull().forEach { setDrawableColor(view.context, it, color) }
    txtMsg.compoundDrawablePadding = padding
}


fun getSnackbarCenterText(view: View, text: Int, duration: Int): Snackbar {
    // The string resource is resolved through the view's context, then the String overload does
    // the work.
    return getSnackbarCenterText(view, view.context.getString(text), duration)
}

fun getSnackbarCenterText(view: View, text: String, duration: Int): Snackbar {
    val snackBar = Snackbar.make(view, text, duration)
    // The safe cast means a missing text view leaves the Snackbar uncentred rather than throwing.
    val txtMsg = snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text) as? TextView
    txtMsg?.let {
        it.gravity = Gravity.CENTER
        // TEXT_ALIGNMENT_GRAVITY makes the CENTER gravity set above govern the text alignment.
        it.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    }
    return snackBar
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("getSnackbarCenterTextOf")
fun View.getSnackbarCenterText(
    text: Int,
    duration: Int,
): Snackbar = getSnackbarCenterText(this, text, duration)

/**
 * The JvmName keeps this extension's JVM signature from clashing with the top-level function
 * taking the same View, String and Int parameters.
 */
@JvmName("getSnackbarCenterTextOf")
fun View.getSnackbarCenterText(
    text: String,
    duration: Int,
): Snackbar = getSnackbarCenterText(this, text, duration)

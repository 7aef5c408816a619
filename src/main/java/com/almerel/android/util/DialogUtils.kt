/*
 * Builds Android dialog and snackbar UI from plain data. getContentListView inflates one
 * dialog_option_item row per DialogOption into a vertical LinearLayout and wires each row's click
 * to that option's own listener, with getContentListItemView supplying the rows. getSnackBar
 * colours a Snackbar through KoloThemeManager and can add an action. The two showCustomDialog
 * functions build, fill and show a yes/no Material dialog in one call, so callers get no handle to
 * the dialog.
 */
package com.almerel.android.util

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.SnackBarData

/**
 * The caller still has to put the returned view into a dialog. Rows keep the order of options, and
 * an empty list gives an empty layout.
 */
fun getContentListView(context: Context, options: List<DialogOption>): View {
    val contentView = LinearLayout(context)
    contentView.orientation = LinearLayout.VERTICAL

    options.forEach {
        val itemView = getContentListItemView(context)
        val optionText = itemView.findViewById<TextView>(R.id.tvOption)
        val optionIcon = itemView.findViewById<ImageView>(R.id.optionIcon)
        optionText.text = it.option

        val icon = it.icon
        // Rows without an icon use GONE rather than INVISIBLE, so the text takes the full width
        // instead of leaving a blank gap.
        if (icon != null) {
            optionIcon.setImageResource(icon)
            optionIcon.makeVisible()
        } else {
            optionIcon.makeGone()
        }

        // The outer it is the DialogOption captured for this iteration, so each row calls its own
        // listener. The clicked view itself is ignored.
        itemView.setOnClickListener { _ ->
            it.clickListener.invoke()
        }

        contentView.addView(itemView)
    }

    return contentView
}

fun getContentListItemView(context: Context): LinearLayout {
    // Inflating with no parent means layout params from the XML root are not applied.
    // getContentListView adds the row to its LinearLayout afterwards.
    return LayoutInflater.from(context).inflate(R.layout.dialog_option_item, null) as LinearLayout
}

fun getSnackBar(
    data: SnackBarData,
    view: View,
    context: Context,
    listener: (() -> Unit)?
): Snackbar {
    // The later setDuration(3000) replaces LENGTH_LONG, so the bar shows for 3000 ms.
    return Snackbar.make(view, data.text, Snackbar.LENGTH_LONG)
        .setBackgroundTint(
            KoloThemeManager.getInstance().getColor(
                context,
                data.backgroundColor
            )
        )
        .setTextColor(KoloThemeManager.getInstance().getColor(context, data.textColor))
        .setDuration(3000)
        .apply {
            data.actionText?.let {
                // An action exists only when actionText is set. listener may be null, in which
                // case a tap on the action only dismisses the bar.
                setAction(it) { listener?.invoke() }
                data.actionTextColor?.let {
                    setActionTextColor(KoloThemeManager.getInstance().getColor(context, it))
                }
            }
            // This finds the action button's TextView, so textAppearance styles the action rather
            // than the message, and it is applied even when no action was set.
            val snackBarView = this.view.findViewById<TextView>(
                com.google.android.material.R.id.snackbar_action
            )
            data.textAppearance?.let {
                TextViewCompat.setTextAppearance(snackBarView, it)
            }
        }
}

fun showCustomDialog(
    context: Context,
    dialogSubTitle: String,
    positiveButton: () -> Unit
) {
    // create() returns the AlertDialog, so the buttons are added on the dialog itself. The message
    // is parsed as legacy HTML: tags such as <b> render, and plain text passes through unchanged.
    val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_App_Custom).create()
    dialog.setMessage(
        HtmlCompat.fromHtml(dialogSubTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    )
    // The dialog is dismissed before the callback runs, so it is gone even if the callback opens
    // another screen or dialog. The negative button only dismisses.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.resources.getString(R.string.yes)) { dialogInterface, _ ->
        dialogInterface.dismiss()
        positiveButton.invoke()
    }
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.resources.getString(R.string.no)) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    dialog.show()
}

fun showCustomDialogWithTitle(
    context: Context,
    dialogTitle: String,
    dialogSubTitle: String,
    positiveButton: () -> Unit
) {
    // This uses the with-title style, and both strings are parsed as legacy HTML in the same way
    // as in showCustomDialog.
    val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_App_Custom_with_Title).create()
    dialog.setTitle(
        HtmlCompat.fromHtml(dialogSubTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    )
    dialog.setMessage(
        HtmlCompat.fromHtml(dialogTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    )
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.resources.getString(R.string.yes)) { dialogInterface, _ ->
        dialogInterface.dismiss()
        positiveButton.invoke()
    }
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.resources.getString(R.string.no)) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    dialog.show()
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

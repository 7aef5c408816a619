/*
 * View and dialog helpers: a Glide loader taking a caller-supplied listener, ViewPager2 and View
 * extensions, and a two-button Material alert dialog.
 */
package com.almerel.android.image_edit_tool.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.almerel.android.image_edit_tool.R

/**
 * Same Glide chain as the callback overloads, but the caller's listener handles success and
 * failure; a null view skips the load.
 */
fun loadFeedsImageUrl(url: String, view: AppCompatImageView?, listener: RequestListener<Drawable>?) {
        if (view != null) {
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .fitCenter()
                .listener(listener)
                .thumbnail(Glide.with(view.context).asDrawable().override(250,250).fitCenter())
                .fitCenter()
                .into(view)
        }
    }

/**
 * Casts the pager's first child; this throws if the pager has no children or that child is not a
 * RecyclerView.
 */
val ViewPager2.recyclerView: RecyclerView
    get() = this[0] as RecyclerView

fun View.makeVisible(){
    this.visibility = View.VISIBLE
}

/**
 * Uses GONE, not INVISIBLE, so the view also stops taking layout space.
 */
fun View.makeInVisible(){
    this.visibility = View.GONE
}

val View.lifecycleOwner: LifecycleOwner?
    get() = findViewTreeLifecycleOwner()

fun showCustomDialog(
    context: Context,
    dialogSubTitle: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveButton: () -> Unit,
    negativeButton: (() -> Unit)? = null,
) {
    // The message is parsed as HTML, so tags such as <b> render and literal angle brackets need
    // escaping.
    val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_App_Custom).create()
    dialog.setMessage(HtmlCompat.fromHtml(dialogSubTitle, HtmlCompat.FROM_HTML_MODE_LEGACY))
    // Each button dismisses the dialog before running its callback; a back press or outside tap
    // cancels with neither callback.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText) { dialogInt, _ ->
        dialogInt.dismiss()
        positiveButton()
    }
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText) { dialogInt, _ ->
        dialogInt.dismiss()
        // Without a negative callback the button only dismisses.
        negativeButton?.invoke()
    }
    dialog.show()
}

/*
 * Two overloads load an image from a String URL or a Uri into an AppCompatImageView with Glide,
 * fitted to the view, and report success through a callback. They differ only in the model type,
 * with the same listener and thumbnail setup.
 */
package com.almerel.android.image_edit_tool.util

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

    fun loadFeedsImageUrl(url: String, view: AppCompatImageView?, resourceReady: () -> Unit) {
        // With a null view nothing is requested and resourceReady never runs.
        if (view != null) {
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide's target; resourceReady is
                    // not called, so callers get no failure signal.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Glide calls this listener before handing the drawable to the view, so
                        // the image may not be on screen yet when the callback runs.
                        resourceReady.invoke()
                        // Returning false lets Glide still set the drawable on the view; returning
                        // true would skip that.
                        return false
                    }
                })
                .thumbnail(Glide.with(view.context).asDrawable().override(250,250).fitCenter())
                .fitCenter()
                .into(view)
        }
    }

    /**
     * Same flow as the String overload, with a Uri as the model.
     */
    fun loadFeedsImageUrl(url: Uri, view: AppCompatImageView?, resourceReady: () -> Unit) {
        if (view != null) {
            Glide.with(view.context)
                .asDrawable()
                .load(url)
                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        resourceReady.invoke()
                        return false
                    }
                })
                .thumbnail(Glide.with(view.context).asDrawable().override(250,250).fitCenter())
                .fitCenter()
                .into(view)
        }
    }

/*
 * Data binding adapters that let layout XML set compound drawables, drawable and image tints, text
 * appearance, a bottom margin, text and text colour from resource ids, and background tint. Each
 * static function is registered under the attribute name in its annotation, so generated binding
 * code calls it whenever that attribute's bound value is set.
 */
package com.almerel.android.ui.search

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.util.setDrawableColor

object BindingUtils {

    @BindingAdapter("drawableStartCompat")
    @JvmStatic
    fun setDrawableStartCompat(view: TextView, drawableRes: Int) {
        // Passing 0 as the resource clears the start drawable, and the other three sides are
        // always cleared too.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }


    /**
     * Tints every compound drawable with the theme color resolved from [colorAttr].
     */
    @BindingAdapter("drawableTint")
    @JvmStatic
    fun setDrawableTint(view: TextView, @AttrRes colorAttr: Int) {
        // Null slots among the four compound drawables are skipped, so only drawables that are
        // present get tinted.
        view.compoundDrawables.forEach { drawable ->
            drawable?.apply {
                setDrawableColor(
                    view.context,
                    this,
                    KoloThemeManager.getInstance().getColor(
                        view.context, colorAttr
                    )
                )
            }
        }
    }

    @BindingAdapter("drawableStart")
    @JvmStatic
    fun setDrawableLeft(view: TextView, drawable:Drawable?) {
        // Replaces every compound drawable, and a null drawable leaves the view with none.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable,  null, null, null)
    }

    @BindingAdapter("textAppearanceStyle")
    @JvmStatic
    fun textAppearanceStyle(textView: TextView, style:Int?) {
        // A null style leaves the current text appearance unchanged.
        style?.let { TextViewCompat.setTextAppearance(textView, it) }
    }

    @BindingAdapter("customTint")
    @JvmStatic
    fun setImageTint(imageView: ImageView, @ColorInt color: Int) {
        imageView.setColorFilter(color)
    }

    @BindingAdapter("layout_marginBottom")
    @JvmStatic
    fun View.setMarginBottomValue(marginValue: Float) =
        (layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = marginValue.toInt()
        }

    @BindingAdapter("textId")
    @JvmStatic
    fun setTextForTextView(tv: TextView, stringId: Int) {
        tv.text = tv.context.resources.getString(stringId)
    }

    @BindingAdapter("textColorId")
    @JvmStatic
    fun setTextColorForTextView(tv: TextView, colorId: Int) {
        // Only the list's default colour is applied, so any state-specific colours in the resource
        // are dropped.
        tv.setTextColor(AppCompatResources.getColorStateList(tv.context, colorId).defaultColor)
    }

    @BindingAdapter("colorBgTint")
    @JvmStatic
    fun setBackgroundTintForView(view: View, colorId: Int) {
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, colorId)
    }
}

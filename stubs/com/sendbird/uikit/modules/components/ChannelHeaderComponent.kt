// Stand-in for the channel header component of Sendbird UIKit v3 (not served): a bar with a back
// button, the channel's title (a TextView with id title) and a right button. The stand-in has
// no header picture and no typing indicator, so those two params only keep what they are given.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.sendbird.uikit.R

open class ChannelHeaderComponent {

    class Params {
        var isUseProfileImage = true
        var isUseLeftButton = true
        var isUseRightButton = true
        var isUseTypingIndicator = true
        var leftButtonIcon: Drawable? = null
        var leftButtonIconTint: ColorStateList? = null
        var rightButtonIcon: Drawable? = null
        var rightButtonIconTint: ColorStateList? = null
    }

    val params = Params()

    var rootView: View? = null
        private set

    private var titleView: TextView? = null
    private var rightButton: ImageButton? = null
    private var rightButtonClickListener: View.OnClickListener? = null

    fun setOnRightButtonClickListener(listener: View.OnClickListener) {
        rightButtonClickListener = listener
        rightButton?.setOnClickListener(listener)
    }

    /**
     * The left button always calls the given onLeftButtonClick here; the library's header also
     * lets setOnLeftButtonClickListener replace that.
     */
    internal fun onCreateView(context: Context, onLeftButtonClick: View.OnClickListener): View {
        val size = (48 * context.resources.displayMetrics.density).toInt()
        fun button(icon: Drawable?, tint: ColorStateList?, shown: Boolean) = ImageButton(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            background = null
            setImageDrawable(icon)
            imageTintList = tint
            visibility = if (shown) View.VISIBLE else View.GONE
        }
        val left = button(
            params.leftButtonIcon ?: context.getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material),
            params.leftButtonIconTint,
            params.isUseLeftButton
        ).apply { setOnClickListener(onLeftButtonClick) }
        val title = TextView(context).apply {
            id = R.id.title
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            textSize = 18f
            maxLines = 1
        }
        // With no rightButtonIcon the right button shows no image here; the library's header falls
        // back to its own icon.
        val right = button(params.rightButtonIcon, params.rightButtonIconTint, params.isUseRightButton)
            .apply { rightButtonClickListener?.let { setOnClickListener(it) } }
        titleView = title
        rightButton = right
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(left)
            addView(title)
            addView(right)
        }.also { rootView = it }
    }

    internal fun setTitle(text: CharSequence) {
        titleView?.text = text
    }
}

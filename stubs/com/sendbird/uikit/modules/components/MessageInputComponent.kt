// Stand-in for the message input component of Sendbird UIKit v3 (not served): a text box (an
// AppCompatEditText with id etInputText) and a send button that sends the typed text. The
// stand-in sends text only, so it has no attachment (left) button; isUseLeftButton only keeps
// what it is given.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.sendbird.uikit.R
import com.sendbird.uikit.interfaces.OnInputTextChangedListener

open class MessageInputComponent {

    class Params {
        var isUseLeftButton = true
        var rightButtonIcon: Drawable? = null
        var rightButtonIconTint: ColorStateList? = null
        var inputHint: String? = null
        internal var rightButtonAlwaysShown = false

        /** Shows the send button even while the text box is empty. */
        fun showInputRightButtonAlways() {
            rightButtonAlwaysShown = true
        }
    }

    val params = Params()

    var editTextView: EditText? = null
        private set

    private var inputTextChangedListener: OnInputTextChangedListener? = null

    fun setOnInputTextChangedListener(listener: OnInputTextChangedListener) {
        inputTextChangedListener = listener
    }

    internal fun onCreateView(context: Context, onSend: (String) -> Unit): View {
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val send = ImageButton(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            background = null
            setImageDrawable(params.rightButtonIcon ?: context.getDrawable(android.R.drawable.ic_menu_send))
            imageTintList = params.rightButtonIconTint
            visibility = if (params.rightButtonAlwaysShown) View.VISIBLE else View.GONE
        }
        val input = AppCompatEditText(context).apply {
            id = R.id.etInputText
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            // A null inputHint leaves the box without a hint here; the library falls back to its
            // own default hint text.
            hint = params.inputHint
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!params.rightButtonAlwaysShown) {
                        send.visibility = if (s.isBlank()) View.GONE else View.VISIBLE
                    }
                    inputTextChangedListener?.onInputTextChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
        // Tapping send always calls onSend here; the library's input also takes
        // setOnInputRightButtonClickListener to replace that.
        send.setOnClickListener {
            val text = input.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                onSend(text) // the text box empties once the message is on its way
                input.setText("")
            }
        }
        editTextView = input
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(input)
            addView(send)
        }
    }
}

/*
 * A compound ConstraintLayout that inflates the actions layout into itself. It shows or hides its
 * parts based on the viewed user and the hire state, and forwards call and hire taps to one
 * ActionsListener. setHireState and setActionsListener are independent and can be called in either
 * order after construction.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.almerel.android.databinding.SpActionsLayoutBinding
import com.almerel.android.network.model.User

class SPActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SpActionsLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setHireState(user: User, isHired: Boolean) {
        // The whole row is hidden when the user's isSelfPost flag is set, whatever isHired says.
        binding.root.isVisible = !user.isSelfPost
        // Once hired, only the hire button and its divider are hidden; callTv is not touched here.
        binding.divider1.isVisible = !isHired
        binding.hireTv.isVisible = !isHired
    }

    /**
     * Each call replaces the click listeners set by any earlier call.
     */
    fun setActionsListener(listener: ActionsListener) {
        with(binding) {
            callTv.setOnClickListener {
                listener.onCallClicked()
            }
            hireTv.setOnClickListener {
                listener.onHireClicked()
            }
        }
    }


    interface ActionsListener {
        fun onChatClicked()
        fun onCallClicked()
        fun onHireClicked()
    }
}

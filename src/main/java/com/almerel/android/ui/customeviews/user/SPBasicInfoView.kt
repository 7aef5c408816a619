/*
 * Fills a header with a user's profile image, display name, profession and area, and lets the
 * caller react to taps on the header.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.databinding.SpBasicInfoLayoutBinding
import com.almerel.android.network.model.User
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.name

class SPBasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SpBasicInfoLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setUserInfo(user: User) {
        with(binding) {
            loadProfileImage(profileImage, user.profileImageUrl, user.name)
            // Uses the imported name() extension, while the image loader above receives the name
            // property.
            name.text = user.name()
            // Profession and area are set only when non-null. A null leaves the text shown before,
            // which can be an earlier user's if the view is reused.
            user.profession?.let {
                profession.text = it
            }
            user.area?.let {
                location.text = it
            }
        }
    }

    fun setOnProfileClickListener(listener: View.OnClickListener) {
        // Replaces any listener set before.
        binding.root.setOnClickListener(listener)
    }
}

/*
 * Shows a reply author's avatar in the same way as the parent version. It loads the image URL as a
 * circle, with an AvatarDrawable of the name's initial as the fallback drawable, and a null URL is
 * passed as an empty string. The view is then made square at space_2xlarge, and its top margin is
 * set to space_largeminus.
 */
package com.almerel.android.ui.comment.viewholder.delegates

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.almerel.android.R
import com.almerel.android.ui.comment.viewholder.interfaces.IChildComment
import com.almerel.android.util.getInitial
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.widget.drawable.AvatarDrawable

internal class BaseReplyDelegate: IChildComment {
    override fun showUserProfileForReply(
        context: Context,
        profileImage: ImageView,
        name: String?,
        imageUrl: String?
    ) {
        val initial = getInitial(context, name)
        loadCircularImageUrl((imageUrl ?: ""), profileImage, AvatarDrawable(initial))

        val params = profileImage.layoutParams
        params.width = profileImage.resources.getDimension(R.dimen.space_2xlarge).toInt()
        params.height = profileImage.resources.getDimension(R.dimen.space_2xlarge).toInt()
        profileImage.layoutParams = params

        // The top margin is set only when the params are MarginLayoutParams; other params keep
        // their existing margin.
        val paramsmargin = profileImage.layoutParams as? ViewGroup.MarginLayoutParams
        paramsmargin?.topMargin = profileImage.resources.getDimension(R.dimen.space_largeminus).toInt()
    }
}

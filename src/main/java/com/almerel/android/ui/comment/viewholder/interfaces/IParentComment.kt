/*
 * Declares how a top-level comment row shows a user's profile image and name.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import android.content.Context
import android.widget.ImageView

interface IParentComment {
    fun showUserProfileForComment(context: Context, profileImage: ImageView, name: String?, imageUrl: String?)
}

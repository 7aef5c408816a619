/*
 * Declares how a reply row shows a user's profile image and name.
 */
package com.almerel.android.ui.comment.viewholder.interfaces

import android.content.Context
import android.widget.ImageView

interface IChildComment {
    fun showUserProfileForReply(context: Context, profileImage: ImageView, name: String?, imageUrl: String?)
}

/*
 * Holds the views of one suggestion row: name, subtitle, avatar and the clickable container, each
 * looked up by id once when the holder is created. showUserProfile fills the avatar from the first
 * name and an optional image URL.
 */
package com.almerel.android.ui.feeds.suggestions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.util.getInitial
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.widget.drawable.AvatarDrawable

class UserSuggestionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    var name: TextView = itemView.findViewById(R.id.user_list_item)
    var subtext: TextView = itemView.findViewById(R.id.user_list_item_sub_title)
    var avatar: ImageView = itemView.findViewById(R.id.profileImage)
    var suggestionContainer: View = itemView.findViewById(R.id.suggestionContainer)

    fun showUserProfile(
        firstName: String,
        imageUrl: String?
    ) {
        val context = itemView.context
        // The initial is taken from the first name only.
        val initial = getInitial(context, firstName)
        // A null URL is passed on as an empty string. The AvatarDrawable built from the initial is
        // handed to the loader together with the URL.
        loadCircularImageUrl(imageUrl ?: "", avatar, AvatarDrawable(initial))
    }


}

/*
 * Base holder for profile detail rows. bind turns the item's DetailType into a localized header
 * string and passes it to the view's setHeaderText. previousMode starts at Mode.DEFAULT.
 * EditViewHolder uses it to detect whether the mode changed since its last bind.
 */
package com.almerel.android.ui.home.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.ui.customeviews.DetailsBaseItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail

open class ProfileDetailBaseViewHolder(
    val view: DetailsBaseItemView,
) : RecyclerView.ViewHolder(view) {
    open var previousMode = Mode.DEFAULT

    open fun bind(item: ProfileDetail, mode: Mode) {
        // Each string is looked up from the view's context, so headers follow the app's current
        // locale resources.
        val headerText = when (item.type) {
            DetailType.SERVICES -> view.context.getString(R.string.services)
            DetailType.LANGUAGES -> view.context.getString(R.string.languages)
            DetailType.COMPANY -> view.context.getString(R.string.company)
            DetailType.ADDRESS -> view.context.getString(R.string.address)
            DetailType.PINCODE -> view.context.getString(R.string.pincode)
            DetailType.MOBILE -> view.context.getString(R.string.mobile_number)
            DetailType.EMAIL -> view.context.getString(R.string.email)
            DetailType.SOCIAL_MEDIA -> view.context.getString(R.string.social_media)
            else -> ""
        }
        view.setHeaderText(headerText)
    }
}

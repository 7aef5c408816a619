package com.almerel.android.ui.home.adapter.viewholders

import com.almerel.android.ui.customeviews.DetailServiceItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.adapter.model.Services

class ServicesViewHolder(
    private val servicesView: DetailServiceItemView,
) : ProfileDetailBaseViewHolder(servicesView) {

    override fun bind(item: ProfileDetail, mode: Mode) {
        // The header is set even when the item is not Services, and in that case nothing else is
        // bound.
        super.bind(item, mode)
        (item as? Services)?.let {
            // The services are the item's own, so they are drawn on every bind, not only when the
            // mode changes.
            servicesView.refreshViews(mode, it._value ?: arrayListOf())
            // Visibility is recomputed on every bind, not only on mode changes. Edit mode always
            // shows the view; other modes show it only when there is at least one service.
            servicesView.handleVisibility(
                when (mode) {
                    Mode.EDIT_MODE -> true
                    else -> it._value?.isNotEmpty() == true
                },
                servicesView,
            )
        }
    }
}

/*
 * Contract for a profile details list. The presenter loads ProfileDetail items either from a user
 * id and an optional platform or from a given list. The view shows them along with an allowAdded
 * flag, progress and errors.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.network.model.User
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail

interface DetailsMvp {

    interface View {

        fun initViews()

        fun handleProgressView(show: Boolean)

        fun showDetails(list: List<ProfileDetail>, allowAdded: Boolean)

        fun showError()

        fun trackProfileChanges()
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun getUserObject(): User?

        fun getDetailsList(userId: String, platform: String?)

        /**
         * This overload, unlike the other, takes a prebuilt list instead of a user id.
         */
        fun getDetailsList(userList: ArrayList<ProfileDetail>)

        fun refresh()

        fun onEditCLick()

        fun onSocialMediaClick(type: DetailType)
    }
}

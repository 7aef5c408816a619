/*
 * Contract for editing profile details. The presenter builds ProfileDetail rows from a User and
 * saves a User. The view shows the rows, a saved confirmation, a phone-number alert and errors.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.network.model.User
import com.almerel.android.ui.home.adapter.model.ProfileDetail

interface EditDetailsMvp {

    interface View {

        fun initViews()

        fun showDetails(list: List<ProfileDetail>)

        fun onDetailedSaved()

        fun showPhoneNumberWAlert()

        fun showError()

        fun handleProgressView(show: Boolean)
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun getDetailsList(user: User)

        fun saveDetails(user: User)
    }
}

/*
 * Extends the base profile contract with profile saving, access to the edited User and an
 * image-edit permission check.
 */
package com.almerel.android.ui.profile.mvp

import com.almerel.android.network.model.User

interface EditProfileMvp {
    interface View: BaseProfileMvp.View {
        fun onProfileUpdated()
        fun getUser(): User?
    }

    interface Presenter: BaseProfileMvp.Presenter<View> {
        fun updateProfile()
        fun shouldAllowImageEdit(): Boolean
    }
}

/*
 * Defines the contract between a profile form screen and its presenter. The view exposes the
 * current field values as properties, and the presenter reads them when it builds or validates
 * data. The view also offers callbacks for errors, loading state and the profile image. The
 * presenter receives image paths, uploads them and is told the resulting URL through
 * onImageUploaded. It also handles field change events, validation, and storing the stage, intent
 * and key-value data.
 */
package com.almerel.android.ui.profile.mvp

import android.content.Context
import com.almerel.android.network.model.occupation.Stage

interface BaseProfileMvp {

    interface View {
        fun context(): Context
        val about: String?
        val areaCode: Int?
        val professionId: Int?
        val firstName: String
        val experience: String
        val company: String?
        val lastName: String
        val switcherStatus: Boolean
        fun updateInitial(initial: String)
        fun initializeFields()
        fun setFocusChangeListener()
        fun showInvalidExperienceError()
        fun showFirstNameEmptyError()
        fun showLastNameEmptyError()
        fun showExperienceEmptyError()
        fun clearError()
        fun openCamera()
        fun uploadFailed()
        fun showServerError()
        fun showNoInternetError()
        fun initView()
        fun showProfileImage(filePath: String)
        fun showLoading()
        fun hideLoading()
    }

    /**
     * Generic over V so that a screen-specific presenter can narrow the view type, as
     * EditProfileMvp.Presenter does with its own View.
     */
    interface Presenter<V: View>: com.almerel.android.base.Presenter<V> {
        fun onReceiveImagePath(filePath: String?, isTempFile: Boolean)
        fun onImageUploaded(url: String)
        /**
         * The eventName defaults to null here, and Kotlin forbids overrides from redeclaring it,
         * so implementations take it without a default.
         */
        fun onChangeFirstName(name: String, eventName: String? = null)
        fun onAddedCompany(company: String?, eventName: String? = null)
        fun onAddedExperience(experience: String?, eventName: String? = null)
        fun checkIfFieldsValid(): Boolean
        fun setUserStage(stage: Stage)
        /**
         * The local flag is passed straight through to the implementation; callers pass false when
         * building an update request.
         */
        fun getStage(local: Boolean): Stage?
        fun setUserIntent(userIntent: List<Int>)
        fun getUserIntent(local: Boolean): List<Int>?
        fun getData(key: String): String?
        fun saveData(key: String, value: String)
        fun uploadImage()
        fun isHomeOwner(): Boolean
        fun onClickEditProfilePicture()
    }
}

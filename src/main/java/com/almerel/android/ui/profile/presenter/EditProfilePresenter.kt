/*
 * Implements the edit-profile screen's save flow on top of BaseProfilePresenter. Saving starts in
 * updateProfile, which either uploads a pending local image first or goes straight to
 * updateProfileChanges. After an upload, onImageUploaded stores the returned URL, clears imagePath
 * and continues the same save. updateProfileChanges reads the view's fields into a request from
 * ProfileDetailTransformer and sends it in a coroutine. It then reports success or a server error
 * back on uiContext.
 */
package com.almerel.android.ui.profile.presenter

import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.UserDetailData
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.network.transformers.ProfileDetailTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.profile.mvp.EditProfileMvp
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class EditProfilePresenter @Inject constructor(
        @Named("IO") private val ioContext: CoroutineContext,
        @Named("UI") private val uiContext: CoroutineContext,
        private val kvStorage: KVStorage,
        private val apiServices: ApiServices,
        private val frcHelper: FrcHelper,
        private val analyticsHelper: AnalyticsHelper,
        @Named("okhttp_client") private val okHttpClient: OkHttpClient
) : BaseProfilePresenter<EditProfileMvp.View>(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, okHttpClient), EditProfileMvp.Presenter {

    /**
     * Empty until an upload succeeds, then keeps that URL for later saves made through this
     * presenter.
     */
    private var uploadedImageUrl: String = ""

    override fun onAttachView(presenterView: EditProfileMvp.View) {
        super.onAttachView(presenterView)
        // Records the user's existing image URL as the old path, or an empty string when the view
        // has no user.
        oldImagePath = presenterView.getUser()?.profileImageUrl ?: ""
        presenterView.initView()
    }

    override fun updateProfile() {
        // A null about also differs from "", so the bio event is logged unless about is exactly
        // empty.
        if (presenterView?.about != "")
            analyticsHelper.logEvent("updateProfile", mutableMapOf(Pair("type", "bio")))

        analyticsHelper.logEvent("edit profile saved")

        // When checkIfFieldsValid() returns false, a pending local image is uploaded first and the
        // save continues in onImageUploaded; otherwise nothing is sent.
        if (!checkIfFieldsValid()) {
            if (imagePath.isNotBlank())
                uploadImage()
            else
                updateProfileChanges()
        }
    }

    override fun shouldAllowImageEdit(): Boolean {
        // Returns the boolean flag ENABLE_IMAGE_EDIT_TOOL as read through frcHelper.
        return frcHelper.getBoolean("ENABLE_IMAGE_EDIT_TOOL")
    }

    override fun onClickEditProfilePicture() {
        super.onClickEditProfilePicture()
        analyticsHelper.logEvent("edit profile  picture clicked")
    }

    override fun onImageUploaded(url: String) {
        // The upload result is kept apart from the local path, so the request carries the returned URL.
        uploadedImageUrl = url
        // Clearing imagePath lets the next step pick uploadedImageUrl instead of the local file
        // path.
        imagePath = ""
        updateProfileChanges()
    }

    override fun isHomeOwner(): Boolean {
        val userType = presenterView?.getUser()?.savedUserType
        // A missing user or saved type gives false, since only the exact string "ho" matches.
        return (userType == "ho")
    }

    /**
     * Does nothing here; the first name is read from the view only when updateProfileChanges
     * builds the request.
     */
    override fun onChangeFirstName(name: String, eventName: String?) {

    }

    override fun onAddedCompany(company: String?, eventName: String?) {

    }

    override fun onAddedExperience(experience: String?, eventName: String?) {

    }

    /**
     * Builds the update request from the view on the calling thread, then sends it in a coroutine.
     * If the transformer returns null, the method returns before showing loading or sending
     * anything.
     */
    private fun updateProfileChanges() {
        var request: UserDetailData? = null
        val view = presenterView
        if (view != null) {
            val user = view.getUser()!!
            val requestData = ProfileDetailTransformer.getRequestData(user) ?: return
            // Takes the first run of digits from the free-text experience, so "5 years" gives 5
            // and "10-12" gives 10. With no digits, the transformer's value is kept.
            val matcher = Pattern.compile("[0-9]+").matcher(view.experience)
            if (matcher.find()) {
                val experience = matcher.group()
                requestData.experience = experience.toInt()
            }
            requestData.firstName = view.firstName
            requestData.lastName = view.lastName
            // Stage and intent are read with local false, and a null stage leaves stageId null.
            val stage = getStage(false)
            requestData.stageId = stage?.id
            requestData.intentList = getUserIntent(false)
            val privacySettings = UserPrivacySettings(view.switcherStatus)
            requestData.privacySettings = privacySettings
            // A blank imagePath uses the last uploaded URL, else the user's current image URL.
            requestData.profileImageUrl = if (imagePath.isNotBlank()) imagePath else if (uploadedImageUrl.isNotBlank()) uploadedImageUrl else user.profileImageUrl
            requestData.about = view.about.orEmpty()
            // A null profession ID or area code leaves the transformer's value in place rather
            // than clearing it.
            view.professionId?.let { requestData.professionId = it }
            view.areaCode?.let { requestData.areaCode = it }
            request = requestData
            view.showLoading()
        }
        launch {
            try {
                apiServices.updateProfileDetails(kvStorage.getString("user_access_key").orEmpty(), request!!)
                // View callbacks run on uiContext. On both success and failure the loading
                // indicator is hidden before the result is shown.
                withContext(uiContext, {
                    presenterView?.hideLoading()
                    presenterView?.onProfileUpdated()
                })
            } catch (e: Exception) {
                Log.getStackTraceString(e)
                withContext(uiContext, {
                    presenterView?.hideLoading()
                    presenterView?.showServerError()
                })
            }
        }
    }
}

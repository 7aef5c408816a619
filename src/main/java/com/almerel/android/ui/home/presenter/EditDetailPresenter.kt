/*
 * Drives the profile edit screen. getDetailsList turns a User into the editable ProfileDetail list
 * held in transformedData and shows it. saveDetails later builds the update request from that same
 * list. Before saving, it stops once if phone-number-like text appears in company, languages or
 * address entries. It then logs analytics, sends the request on the IO context and stores the
 * returned user. View calls after the network request switch back to the UI context.
 * getDetailsList must run before saveDetails, because the request id and data come from it.
 */
package com.almerel.android.ui.home.presenter

import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserDetailData
import com.almerel.android.network.transformers.ProfileDetailTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.mvp.EditDetailsMvp
import com.almerel.android.ui.home.v2.profile.component.event.ProfileUpdatedEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.text.PhoneNumberUtil
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for EditProfile Page
 */
class EditDetailPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper,
    private val onboardMainRepository: OnboardMainRepository
) : BaseCoroutinePresenter<EditDetailsMvp.View>(ioContext), EditDetailsMvp.Presenter {

    /**
     * One list object is handed to showDetails and later read by saveDetails and the phone check,
     * so it is cleared and refilled in place rather than replaced.
     */
    val transformedData = ArrayList<ProfileDetail>()
    private var id = ""
    lateinit var company: String
    /**
     * Once set, the alert never shows again for this presenter, so a second save with the same
     * text goes through.
     */
    var phoneNumberWarningShown = false

    override fun onAttachView(presenterView: EditDetailsMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initViews()
    }

    override fun getDetailsList(user: User) {
        id = user.id
        // A null company is stored as an empty string, which also initialises the lateinit field.
        company = user.company ?: ""
        transformedData.clear()
        transformedData.addAll(ProfileDetailTransformer.getTransformedData(user, false))
        presenterView?.showDetails(transformedData)
    }

    // Save Users details
    override fun saveDetails(user: User) {

        // On the first save with phone-like text, this shows the alert and returns early; the next
        // tap proceeds.
        if(isPhoneNumberWAlerted()) return
        analyticsHelper.logEvent("Save profile")
        presenterView?.handleProgressView(true)

        launch {
            try {
                val request = ProfileDetailTransformer.getRequestData(transformedData, user.privacySettings)
                logUpdatedDataEvents(user, request)
                // company takes the new value before the network call, so it keeps it even if the
                // save then fails.
                company = request.company ?: ""
                // If getDetailsList never ran, id is empty and toInt throws; the catch below turns
                // that into showError.
                request.id = id.toInt()
                // A missing access key is sent as an empty string rather than skipping the call.
                val response = apiServices.updateProfileDetails(kvStorage.getString("user_access_key").orEmpty(), request)
                onboardMainRepository.saveUser(response.user)
                withContext(uiContext) {
                    presenterView?.handleProgressView(false)
                    presenterView?.onDetailedSaved()
                    // The event is published only after the returned user has been saved through
                    // the repository.
                    ProfileUpdatedEvent.getInstance()?.publish(Any())
                }
            } catch (exception: Exception) {
                Log.getStackTraceString(exception)
                withContext(uiContext) {
                    presenterView?.handleProgressView(false)
                    presenterView?.showError()
                }
            }
        }
    }

    private fun isPhoneNumberWAlerted() : Boolean {
        // The match runs on the filtered list's string form, built from each item's toString; a
        // type with no entries gives "[]".
        val companyText = transformedData.filter { it.type == DetailType.COMPANY }.toString()
        val languagesText = transformedData.filter { it.type == DetailType.LANGUAGES }.toString()
        val addressText = transformedData.filter { it.type == DetailType.ADDRESS }.toString()
        val isMobileNumber = PhoneNumberUtil.matchesMobileNumber(companyText) || PhoneNumberUtil.matchesMobileNumber(languagesText) || PhoneNumberUtil.matchesMobileNumber(addressText)
        if(!phoneNumberWarningShown && isMobileNumber) {
            presenterView?.showPhoneNumberWAlert()
            phoneNumberWarningShown = true
            return true
        }

        return false
    }

    private fun logUpdatedDataEvents(user: User, request: UserDetailData) {
        // The bio event depends on the incoming user's about field, not on the request.
        if(user.about != "") analyticsHelper.logEvent("updateProfile", mutableMapOf("type" to "bio"))
        val socialMediaUpdated = ArrayList<String>()
        // Each link is tested against all three domains, and a name is added once per matching
        // link, so two Facebook links add "facebook" twice.
        for (link in request.socialMediaLinks) {
            if(ProfileDetailTransformer.isValidSocialMediaLink("facebook.com", link))
                socialMediaUpdated.add("facebook")

            if(ProfileDetailTransformer.isValidSocialMediaLink("instagram.com", link))
                socialMediaUpdated.add("instagram")

            if(ProfileDetailTransformer.isValidSocialMediaLink("youtube.com", link))
                socialMediaUpdated.add("youtube")
        }

        if(socialMediaUpdated.isNotEmpty()){
            socialMediaUpdated.sort()
            // reduce needs at least one element, which the check above ensures. For example,
            // youtube and facebook sort and join to "facebook, youtube".
            val social = socialMediaUpdated.reduce { acc, s -> "$acc, $s"  }
            analyticsHelper.logEvent("updateProfile",
                mutableMapOf("type" to "social", "social media" to social))
        }
    }
}

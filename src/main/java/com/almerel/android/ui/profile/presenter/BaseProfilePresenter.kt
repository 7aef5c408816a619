/*
 * Holds the shared presenter logic for profile-editing screens. When a view attaches, it fetches
 * the occupation list and stores its intents and stages in key-value storage. It also validates
 * the form fields, and logs an analytics event the first time each field gets text. Image upload
 * has two stages: it asks the API for a pre-signed URL on the IO context, then PUTs the file
 * through OkHttp asynchronously. The URL without its query goes to the subclass's onImageUploaded
 * on the UI context. onReceiveImagePath must set imagePath before uploadImage runs, because the
 * request and every callback read that shared field and isTempFile.
 */
package com.almerel.android.ui.profile.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.network.request.UploadRequestBody
import com.almerel.android.network.token.RefreshTokenConfig
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.constant.REFRESH_INTERVAL_UNIT
import com.almerel.android.tools.log.L
import com.almerel.android.ui.profile.mvp.BaseProfileMvp
import com.almerel.android.util.deleteFile
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * ioContext is handed to BaseCoroutinePresenter, and every call that touches the view is wrapped
 * in withContext(uiContext) or launch(uiContext).
 */
abstract class BaseProfilePresenter<V : BaseProfileMvp.View> (
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    @Named("okhttp_client") private val okHttpClient: OkHttpClient
) : BaseProfileMvp.Presenter<V>, BaseCoroutinePresenter<V>(ioContext) {

    /**
     * Holds the stage picked in the UI, set through setUserStage and returned by getStage(false).
     * It is null until it is set.
     */
    private var stage: Stage? = null
    /**
     * Holds the intents picked in the UI, set through setUserIntent and returned as ids by
     * getUserIntent(false).
     */
    private var intent: List<UserIntent>? = null
    /**
     * Holds the last uppercase initial sent to the view, and starts as an empty string.
     */
    private var previousInitialChar = ""

    override fun onAttachView(presenterView: V) {
        super.onAttachView(presenterView)
        presenterView.showLoading()
        launch {
            try {
                // A missing access key is sent as an empty string, and a missing language falls
                // back to "en".
                val response =
                    apiServices.getOccupationList(
                        kvStorage.getString("user_access_key") ?: "",
                        kvStorage.getString("language_key") ?: "en"
                    )
                // The fetched lists are written to storage under these keys only; the in-memory
                // stage and intent fields are not touched.
                kvStorage.apply {
                    saveModel("user intent", response.data.userIntent)
                    saveModel("stage", response.data.stage)
                }
                withContext(uiContext) {
                    presenterView.hideLoading()
                }
                
            } catch (e: Exception) {
                // Any failure is logged as non-fatal, and loading is still hidden so the view is
                // not left waiting.
                L.trace("Profile get occupation")
                L.nonFatal(e)
                withContext(uiContext) {
                    presenterView.hideLoading()
                }
            }
        }
    }

    /**
     * Returns true when at least one error was shown. It returns false when no view is attached.
     */
    override fun checkIfFieldsValid(): Boolean {
        var hasError = false
        presenterView?.apply {
            // Clears old messages first, so that only errors from this pass stay visible.
            clearError()
            if (firstName.trim().isEmpty()) {
                showFirstNameEmptyError()
                hasError = true
            }

            val companyInput = company.orEmpty().trim()

            val experienceInput = experience.trim()

            // Experience is required only for users who are not home owners.
            if (!isHomeOwner() && experienceInput.isEmpty()) {
                showExperienceEmptyError()
                hasError = true
            }
        }
        return hasError
    }

    var nameAddedEvent = false

    override fun onChangeFirstName(name: String, eventName: String?) {
        if (name.isNotBlank()) {
            // For example, "anna" gives "A", using the default locale's case rules.
            val initialChar = name.substring(0, 1).uppercase(Locale.getDefault())
            if (name != previousInitialChar) {
                previousInitialChar = initialChar
                // The initial placeholder is shown only while no profile image is set
                if (imagePath.isEmpty() || oldImagePath?.isEmpty() == true) {
                    presenterView?.updateInitial(previousInitialChar)
                }
            }
            // The event is logged at most once for this presenter. eventName must be non-null by
            // then, or the !! throws.
            if (!nameAddedEvent) {
                analyticsHelper.logEvent(eventName!!)
                nameAddedEvent = true
            }
        }
    }

    override fun onClickEditProfilePicture() {
        presenterView?.openCamera()
    }

    /**
     * A null path is ignored. isTempFile decides whether the file is deleted once the upload ends.
     */
    override fun onReceiveImagePath(filePath: String?, isTempFile: Boolean) {
        filePath?.let {
            presenterView?.showProfileImage(it)
            imagePath = it
            this.isTempFile = isTempFile
        }
    }

    var experienceAddedEvent = false

    override fun onAddedExperience(experience: String?, eventName: String?) {
        if (experience != null && experience.isNotBlank() && !experienceAddedEvent) {
            // Same once-only logging as the name field, so later edits log nothing.
            analyticsHelper.logEvent(eventName!!)
            experienceAddedEvent = true
        }
    }

    var companyAddedEvent = false

    override fun onAddedCompany(company: String?, eventName: String?) {
        if (company != null && company.isNotBlank() && !companyAddedEvent) {
            analyticsHelper.logEvent(eventName!!)
            companyAddedEvent = true
        }
    }

    /**
     * Schedules the token refresh worker with an interval of 10 in REFRESH_INTERVAL_UNIT, but only
     * when the view can give a context.
     */
    private fun checkAndRunRefreshWorker() {
        presenterView?.context()?.let {
            RefreshTokenHandler.getInstance()?.runRefreshWorker(
                it, RefreshTokenConfig(
                    10L, REFRESH_INTERVAL_UNIT
                )
            )
        }
    }

    /**
     * The local file path that uploadImage sends. It is empty until onReceiveImagePath sets it.
     */
    var imagePath = ""
    var oldImagePath: String? = null
    var isTempFile = false

    override fun uploadImage() {
        presenterView?.showLoading()
        launch {
            try {
                val response = apiServices.getPreSignedURL(
                    kvStorage.getString("user_access_key").toString()
                )
                val preSignUrl = response.data.preSignedURL
                val imageBody = UploadRequestBody(
                    File(imagePath),
                    "image/*".toMediaTypeOrNull(),
                    object : UploadRequestBody.UploadCallback {
                        override fun onProgressUpdate(percentage: Int) {}
                    })
                // The file is sent as the body of a PUT to the pre-signed URL.
                val imageRequest = Request.Builder().url(preSignUrl).put(imageBody).build()

                // enqueue returns at once, so the coroutine ends here and both outcomes are
                // handled in these callbacks.
                okHttpClient.newCall(imageRequest).enqueue(object : Callback {
                    // A transport failure here is not retried: loading is hidden, the failure is
                    // reported, and a temporary file is deleted.
                    override fun onFailure(call: Call, e: IOException) {
                        this@BaseProfilePresenter.launch(uiContext) {
                            presenterView?.hideLoading()
                            presenterView?.uploadFailed()
                            if (isTempFile) {
                                presenterView?.context()?.let { deleteFile(imagePath, it) }
                            }
                        }
                    }

                    // This runs on OkHttp's callback thread, so onImageUploaded is moved to
                    // uiContext.
                    override fun onResponse(call: Call, response: Response) {
                        // The uploaded image's URL is the pre-signed URL without its query part
                        val photoUrl = preSignUrl.substring(0, preSignUrl.lastIndexOf("?"))
                        val isSuccessful = response.isSuccessful
                        this@BaseProfilePresenter.launch(uiContext) {
                            // The temporary file is deleted before either outcome, because the
                            // upload has finished with it.
                            if (isTempFile) {
                                presenterView?.context()?.let { deleteFile(imagePath, it) }
                            }
                            if (isSuccessful) {
                                // On success, loading is not hidden here; onImageUploaded receives
                                // the URL on the UI context.
                                onImageUploaded(photoUrl)
                            } else {
                                presenterView?.hideLoading()
                                presenterView?.uploadFailed()
                            }
                        }
                    }
                })

            } catch (e: Exception) {
                withContext(uiContext) {
                    // A host lookup failure is shown as no internet and is not retried.
                    if (e is UnknownHostException) {
                        presenterView?.hideLoading()
                        presenterView?.showNoInternetError()
                    } else {
                        // attempt starts at 1, so the call is repeated while the count stays at 3
                        // or below: the first call plus two retries.
                        attempt++
                        if (attempt <= 3) uploadImage()
                        else {
                            presenterView?.hideLoading()
                            presenterView?.uploadFailed()
                        }
                    }
                    // A temporary file is kept while a retry is still coming, because the retried
                    // call reads imagePath again. It is removed only once the upload gives up.
                    if (isTempFile && (e is UnknownHostException || attempt > 3)) {
                        presenterView?.context()?.let { deleteFile(imagePath, it) }
                    }
                }
            }
        }
    }

    override fun getData(key: String): String? {
        return kvStorage.getString(key)
    }

    override fun getStage(local: Boolean): Stage? {
        return if (local) {
            // local=true reads the stage from the stored "user_profile" User model, and returns
            // null if none is saved.
            val model = kvStorage.getModel("user_profile", User::class.java)
            model?.stage
        } else {
            stage
        }
    }

    override fun saveData(key: String, value: String) {
        // The write happens in a launched coroutine, not on the caller's thread.
        launch { kvStorage.saveString(key, value) }
    }

    /**
     * A retry counter shared by all uploadImage calls on this presenter.
     */
    private var attempt = 1


    /**
     * Receives the uploaded image's URL on the UI context after a successful PUT.
     */
    abstract override fun onImageUploaded(url: String)

    override fun getUserIntent(local: Boolean): List<Int>? {
        return if (local) {
            val model = kvStorage.getModel("user_profile", User::class.java)
            // Only the intent ids are returned, from either source.
            model?.userIntents?.map { it.id }
        } else {
            intent?.map { it.id }
        }
    }

    override fun setUserIntent(userIntent: List<Int>) {
        // Builds each UserIntent with just the given id, an empty string and true; getUserIntent
        // reads back only the id.
        intent = userIntent.map { UserIntent(id = it, "", true) }
    }

    override fun setUserStage(stage: Stage) {
        this.stage = stage
    }
}

/*
 * Drives a caption screen. On attach it picks a video or image preview, loads the stored profile
 * for the avatar, logs a page-view event, and tells the view whether the tags step is available.
 * Location starts from a permission request. onRequestGranted then checks Play services, and
 * last-known or fresh locations are reverse-geocoded into one address for the view. Submitting
 * routes to tag creation when the ENABLE_TAGS_CREATION flag from frcHelper is on and no tags were
 * chosen; otherwise, text posts are created here, while image and video posts are handed back to
 * the view. Network calls run on the IO context, and their results are applied on the UI context.
 */
package com.almerel.android.ui.home.presenter

import android.Manifest
import android.location.Location

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.post.EditPostRequestBody
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.network.model.tags.PostTagSuggestions
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request code the view receives along with both location permissions.
 */
private const val LOCATION_PERMISSION_REQ_CODE = 1001

class CaptionFragmentPresenter @Inject constructor(
    @Named("UI") val uiContext: CoroutineContext,
    @Named("IO") val ioContext: CoroutineContext,
    val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val frcHelper: FrcHelper,
    val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<CaptionFragmentMvp.View>(ioContext),
    CaptionFragmentMvp.Presenter {

    /**
     * Ensures the caption-typed event is logged once per presenter instance, however often
     * onCaptionEntered fires.
     */
    private var captionEventSent = false
    private val hashTags = ArrayList<String>()
    /**
     * Read once at construction, so a flag change takes effect only for a new presenter.
     */
    private val enableTagsCreation: Boolean = frcHelper.getBoolean("ENABLE_TAGS_CREATION")

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onAttachView(presenterView: CaptionFragmentMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initView()
        onPreviewFile()
        showProfileImage()
        analyticsHelper.logEvent(
            "caption page viewed", mapOf(
                "media_count" to presenterView.getMediaCount(),
                "type" to if (presenterView.getPostData()?.content?.data?.get(0) is PostVideoData) "video/*" else "image/*"
            )
        )
        presenterView.setButtonNextAvailable(enableTagsCreation)
    }

    override fun onTurnOnLocationClicked() {
        presenterView?.requestForPermission(permissions, LOCATION_PERMISSION_REQ_CODE)
    }

    override fun onRequestGranted() {
        // Missing, outdated or disabled Play services block location lookup; any other status goes
        // on to set up the location manager.
        when (presenterView?.getGooglePlayServiceStatus()) {
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED -> {
                presenterView?.showGooglePlayServiceError()
            }
            else -> presenterView?.setLocationManager()
        }
    }

    override fun onLocationChanged(location: Location?) {
        if (location != null) {
            // Asks the view for at most one address at these coordinates and forwards it only if
            // one is found.
            presenterView?.getAddress(location.latitude, location.longitude, 1)?.firstOrNull()
                ?.let {
                    presenterView?.onAddress(it)
                }
        }
    }

    override fun onFetchLastKnownLocation(task: Task<Location>) {
        // A failed task and a null last-known location both fall back to requesting a fresh
        // location.
        if (task.isSuccessful) {
            // We have a location
            val location: Location? = task.result
            if (location != null) {
                onLocationChanged(location)
            } else {
                presenterView?.requestLocation()
            }
        } else {
            presenterView?.requestLocation()
        }
    }

    override fun onLocationResult(locationResult: LocationResult?) {
        // Only the first location in the result is used.
        if (locationResult != null && locationResult.locations.isNotEmpty()) {
            locationResult.locations.let { onLocationChanged(it[0]) }
        }
    }

    override fun submitPost(
        caption: String,
        postModel: PostData,
        tagsSelected: Boolean,
        tagsRequest: TagsRequest?
    ) {
        // Tag creation is shown only when the flag is on and no tags were picked yet; with the
        // flag off, posts go straight through.
        if (enableTagsCreation && (tagsSelected.not())) {
            analyticsHelper.logEvent("go to add category", "type" to "post")
            presenterView?.goToTagsCreation(caption)
        } else {
            postText(postModel)
            analyticsHelper.logEvent("create post submit clicked")
        }
    }

    override fun submitImagePost(
        caption: String,
        tagsSelected: Boolean,
        tagsRequest: TagsRequest?
    ) {
        if (enableTagsCreation && (tagsSelected.not())) {
            analyticsHelper.logEvent("go to add category", "type" to "post")
            presenterView?.goToTagsCreation(caption)
        } else {
            // The view creates image and video posts itself and receives the selected tags.
            presenterView?.createImagePost(tagsRequest)
        }
    }

    override fun submitVideoPost(
        caption: String,
        tagsSelected: Boolean,
        tagsRequest: TagsRequest?
    ) {
        if (enableTagsCreation && (tagsSelected.not())) {
            analyticsHelper.logEvent("go to add category", "type" to "post")
            presenterView?.goToTagsCreation(caption)
        } else {
            presenterView?.createVideoPost(tagsRequest)
        }
    }

    override fun submitEditCaption(
        postId: String,
        body: EditPostRequestBody,
        originalCaption: String
    ) {
        presenterView?.showProgress()
        launch {
            val userAccessKey = kvStorage.getString("user_access_key").toString()
            val caption = body.content?.caption
            // Any exception becomes a null response, which the UI branch treats as a failed edit.
            val response = try {
                apiServices.editCaption(userAccessKey, postId, body)
            } catch (e: Exception) {
                null
            }
            withContext(uiContext) {
                if (response == null) {
                    presenterView?.showPostCreationError()
                    presenterView?.hideProgress()
                } else {
                    analyticsHelper.logEvent(
                        "edit post submit clicked", mutableMapOf(
                            "edited caption" to caption,
                            "original caption" to originalCaption
                        )
                    )
                    // Progress is hidden before navigating. The flag is true only for a non-blank
                    // caption that differs from the original; for example, "Hi" replacing "Hello"
                    // gives true, while a blank or unchanged caption gives false.
                    presenterView?.hideProgress()
                    //Pass Boolean to indicate if caption was edited or not
                    presenterView?.gotoPostScreen(
                        caption.isNotNullOrBlank() &&
                                (caption != originalCaption)
                    )
                }
            }
        }
    }

    override fun onHashTagTap(hashTag: String) {
        // Taps accumulate in this list for the presenter's lifetime, and each one is logged
        // individually.
        hashTags.add(hashTag)
        analyticsHelper.logEvent(
            "hashtag selected",
            mutableMapOf("hashtags" to hashTag)
        )
    }

    override fun onAddHashTagClick() {
        analyticsHelper.logEvent("create hashtag clicked")
    }

    override fun onLogHashTagCountEvent(caption: String) {
        // Splits on runs of whitespace and keeps tokens starting with '#'; for example, "Fun
        // #beach day #sun" logs ["#beach", "#sun"] with count 2.
        val hashTags: List<String> =
            caption.split("""\s+""".toRegex())
                .filter { it.startsWith("#") }
        if (hashTags.isNotEmpty()) {
            analyticsHelper.logEvent(
                "hashtag on posts", mutableMapOf(
                    "hashtags" to hashTags,
                    "count" to hashTags.size
                )
            )
        }
    }

    override fun onCaptionEntered(caption: String?) {
        if (!caption.isNullOrBlank()) {
            if (captionEventSent.not()) {
                analyticsHelper.logEvent("caption typed")
                captionEventSent = true
            }
        }
    }

    /**
     * Creates a text post, then fetches tag suggestions for the new post id before handing both to
     * the view.
     */
    private fun postText(postModel: PostData) {
        presenterView?.showProgress()
        launch {
            val userAccessKey = kvStorage.getString("user_access_key").toString()
            // Request failures map to null and share the error path with a response whose status
            // is not "success".
            val response = try {
                apiServices.createPost(userAccessKey, postModel)
            } catch (e: Exception) {
                null
            }
            withContext(uiContext) {
                if (response == null) {
                    presenterView?.showPostCreationError()
                    presenterView?.hideProgress()
                } else {
                    val validResponse = response.takeIf { it.status == "success" }
                    if (validResponse == null) {
                        presenterView?.showPostCreationError()
                        presenterView?.hideProgress()
                    } else {
                        // Suggestions are fetched on IO after creation has already succeeded. A
                        // failure here is logged as non-fatal and does not stop the post from
                        // finishing.
                        withContext(ioContext) {
                            val tagSuggestionResult = try {
                                apiServices.getPostSuggestedTags(userAccessKey, validResponse.data.id)
                            } catch (e: Exception){
                                L.trace("Post Suggested Tags")
                                L.nonFatal(e)
                                null
                            }
                            withContext(uiContext){
                                // The thumbnail comes from the first content item, or is null when
                                // the post has no content items.
                                val resultData = MediaPostData(
                                    response.data.content.data,
                                    response.data.id,
                                    response.data.content,
                                    response.data.bgColor,
                                    response.data.content.data.getOrNull(0)?.thumbnail?.image
                                )
                                // Without usable suggestions, progress is hidden and the view
                                // finishes with null. With successful suggestions, the view gets
                                // them keyed by the new post id, and progress is not hidden here.
                                when{
                                    tagSuggestionResult == null -> {
                                        presenterView?.hideProgress()
                                        //After fetching item tag suggestions
                                        presenterView?.finishCreatePost(resultData,null)
                                    }
                                    tagSuggestionResult.status == "success" -> {
                                        //After fetching item tag suggestions
                                        presenterView?.finishCreatePost(
                                            resultData,
                                            PostTagSuggestions(response.data.id,tagSuggestionResult.data)
                                        )
                                    }
                                    else -> {
                                        presenterView?.hideProgress()
                                        presenterView?.finishCreatePost(resultData,null)
                                    }
                                }
                            }
                        }
                        // Logged only after the nested suggestion step and finishCreatePost have
                        // returned.
                        analyticsHelper.logEvent("createPost")
                    }
                }
            }
        }
    }

    override fun trackFileError(e: Exception) {
        // The full stack trace is sent as the error value.
        analyticsHelper.logEvent(
            "upload - file not found",
            mutableMapOf("error" to e.stackTraceToString())
        )
    }

    override fun shouldAllowImageEdit(): Boolean {
        return frcHelper.getBoolean("ENABLE_IMAGE_EDIT_TOOL")
    }

    private fun onPreviewFile() {
        val postData = presenterView?.getPostData()
        if (postData?.content?.data?.get(0) is PostVideoData) {
            presenterView?.showVideoPreview()
        } else {
            presenterView?.showImagePreview()
        }
    }

    private fun showProfileImage() {
        launch {
            // Reads the stored profile off the UI context. Nothing is shown if no profile is
            // stored, and the image call is skipped when profileImageUrl is null.
            kvStorage.getModel("user_profile", User::class.java)?.apply {
                withContext(uiContext) {
                    presenterView?.showInitial(name)
                    if (profileImageUrl != null) {
                        presenterView?.showProfileImage(profileImageUrl)
                    }
                }
            }
        }
    }
}

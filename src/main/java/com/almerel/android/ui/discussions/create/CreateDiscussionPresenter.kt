/*
 * Drives the create-discussion screen: it loads community tabs, tracks the caption, chosen tab,
 * attached media and any YouTube link, and turns them into a post sent through ApiServices.
 * Submitting can go three ways: it detours to tag selection, it posts directly when no file or
 * content URI is attached, or it fetches a pre-signed URL, uploads the file with OkHttp and then
 * creates the post in onUploadComplete. Network work runs on ioContext, and view calls are
 * switched to uiContext. The mutable fields are state shared between the view's update calls and
 * the later submit, so the view must set them before submitting.
 */
package com.almerel.android.ui.discussions.create

import android.content.Context
import android.net.Uri
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.feeds.FeedType
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.network.model.post.PostTextData
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.WebLinkPreviewDelegate
import com.almerel.android.ui.v2.community.WebLinkPreviewListeners
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.WebLinkUrl
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.QnA_TYPE
import com.almerel.android.util.getKoloWebLinkFromText
import com.almerel.android.util.getLastSegmentFromUrl
import com.almerel.android.util.getUploadRequest
import com.almerel.android.util.getUrlTypeFromText
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.weblinkpreview.WebLinkService
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Members of WebLinkPreview and WebLinkUrl are forwarded to delegate objects built from the
 * injected ioContext, WebLinkService, UrlResolver and AnalyticsHelper.
 */
class CreateDiscussionPresenter @Inject constructor(
    @Named("UI") internal val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    internal val analyticsHelper: AnalyticsHelper,
    @Named("okhttp_client") internal val okHttpClient: OkHttpClient,
    private val webLinkService: WebLinkService,
    private val frcHelper: FrcHelper
) : BaseCoroutinePresenter<CreateDiscussionMvp.View?>(ioContext), CreateDiscussionMvp.Presenter,
    WebLinkPreview by WebLinkPreviewDelegate(ioContext, webLinkService),
    WebLinkUrl by WebLinkPreviewUrlManager(urlResolver, analyticsHelper) {

    /**
     * Set only through updateCaption, so it holds the last non-blank caption and is trimmed only
     * when the post is built.
     */
    private var caption: String? = null
    /**
     * Zero until setCommunityTabId runs; it is then replaced by the id of the matching or fallback
     * tab.
     */
    private var communityTabId: Int = 0
    /**
     * A local file path takes precedence over contentUri when both are set.
     */
    private var filePath: String? = null
    private var contentUri: Uri? = null
    /**
     * Destination file that a content URI is copied into before upload; without it the content URI
     * is never uploaded.
     */
    private var tempFilePath: String? = null
    internal var youtubePath: String? = null
    private var youtubeThumbnail: String? = null

    /**
     * Set when a media upload starts and read by onUploadComplete to measure the upload time in
     * seconds.
     */
    private var startTime: Long = 0
    /**
     * Filled once from the community tabs API and only changed on uiContext; it stays empty if
     * that request fails.
     */
    internal val tabData: MutableList<TabData> = mutableListOf()

    /**
     * Remote config flags are read once, at construction, so later config changes don't affect
     * this presenter instance.
     */
    private val isTagsFlowEnabled = frcHelper.getBoolean("ENABLE_TAGS_CREATION")
    private val hideAskRequirement = frcHelper.getBoolean("HIDE_LEGACY_ASK_REQUIREMENT")
    private val enableAnswersFirstQna = frcHelper.getBoolean("ENABLE_ANSWERS_FIRST_QNA")

    override fun onAttachView(presenterView: CreateDiscussionMvp.View?) {
        super.onAttachView(presenterView)
        // The tab fetch is asynchronous, so tabData can still be empty if setCommunityTabId is
        // called soon after attach; then no tab is found and the given id is kept.
        getCommunityTabInformation()
        presenterView?.initViews()
        val kvUser = kvStorage.getModel("user_profile", User::class.java)
        presenterView?.setProfileImage(kvUser?.profileImageUrl, kvUser?.name)
        presenterView?.setButtonNextAvailable(isTagsFlowEnabled)
    }

    private fun getCommunityTabInformation() {
        launch(ioContext) {
            try {
                // A missing token becomes an empty string rather than null.
                val accessToken = kvStorage.getString("user_access_key").orEmpty()
                val communityPageTabDtoList = apiServices.getCommunityTabs(accessToken).data
                val tabs = communityPageTabDtoList.map {
                    // Each tab keeps its name, id and url; the fourth TabData field is always an
                    // empty string here.
                    TabData(it.name, it.id, it.url, "")
                }
                withContext(uiContext) {
                    tabData.addAll(tabs)
                }
            } catch (e: Exception) {
                L.nonFatal(e)
                withContext(uiContext) {
                    presenterView?.hideLoading()
                }
            }
        }
    }

    override fun onSubmitDiscussion() {
        onSubmitDiscussion(tags = null, isTagsSelected = false)
    }

    override fun onSubmitDiscussion(tags: TagsRequest) {
        onSubmitDiscussion(tags, isTagsSelected = true)
    }

    /**
     * Both public overloads funnel here; isTagsSelected tells whether the call came back from the
     * tag screen.
     */
    private fun onSubmitDiscussion(tags: TagsRequest?, isTagsSelected: Boolean) {
        presenterView?.showLoading()
        // With the tags flow on, the first submit only opens tag creation. For example, tab 5
        // sends type "community_5", and the post is made on the second call with the chosen tags.
        if (isTagsFlowEnabled && !isTagsSelected) {
            val type = "community_$communityTabId"
            analyticsHelper.logEvent("go to add category", "type" to type)
            presenterView?.goToTagsCreation(caption, communityTabId, type)
            return
        }

        // No file and no content URI means a text or YouTube post; onUploadComplete then takes the
        // link from youtubePath and ignores the URL argument.
        if (isFilePathEmpty()) {
            onUploadComplete(youtubePath, tags)
            return
        }

        // Read on the calling thread before the coroutine starts, so the upload uses the metadata
        // as it was at submit time.
        val mediaMetaData = presenterView?.mediaMetaData
        launch {
            startTime = System.currentTimeMillis()

            try {
                // The duration, bitrate and content type sent here let the server issue a URL for
                // this media; the response's preSignedURL is the upload target.
                val accessToken = kvStorage.getString("user_access_key").toString()
                val preSignedURLResponse = apiServices.getPreSignedURL(
                    token = accessToken,
                    videoLength = mediaMetaData?.duration,
                    bitrate = mediaMetaData?.bitrate,
                    contentType = mediaMetaData?.contentType
                )
                val preSignedURL = preSignedURLResponse.data.preSignedURL

                // The metric fires only when compressed is explicitly false for a video; null
                // metadata skips it.
                if (mediaMetaData?.compressed == false && mediaMetaData.feedType == FeedType.TYPE_VIDEO) {
                    //FEEDBACK METRIC - video was upload without compression
                    analyticsHelper.logEvent(
                        "video not compressed",
                        mutableMapOf(
                            "id" to preSignedURL,
                            "duration" to mediaMetaData.duration,
                            "bitrate" to mediaMetaData.bitrate,
                            "contentType" to mediaMetaData.contentType,
                            "type" to "video"
                        )
                    )
                }

                // Checked again after the suspending call: if the media was cleared in the
                // meantime, the post is created with a null URL instead of uploading.
                if (isFilePathEmpty()) {
                    onUploadComplete(null, tags)
                    return@launch
                }
                filePath?.let {
                    onRetrievePreSignedURL(it, preSignedURL, tags)
                } ?: kotlin.run {
                    // A content URI is uploaded only on API 29 and above and only when set;
                    // otherwise this branch does nothing.
                    if (isApiLevelOrAbove(29) && !isContentUriEmpty()) {
                        onRetrievePreSignedURL(contentUri!!, tempFilePath, preSignedURL, tags)
                    }
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    showUploadError(e)
                }
            }
        }
        // These events are logged right after the upload coroutine is launched, without waiting
        // for its result.
        mediaMetaData?.let {
            if (it.feedType == FeedType.TYPE_VIDEO) {
                analyticsHelper.logEvent(
                    "discussion video upload started",
                    mutableMapOf(
                        "source" to "discussion",
                        "postType" to "Video"
                    )
                )
            }
        }
        youtubePath?.let {
            if (it.isNotEmpty()) {
                analyticsHelper.logEvent("on youtube video added", mutableMapOf("source" to "discussions"))
            }
        }
    }

    /**
     * A null or blank caption shows an error and keeps the previous caption; the return value
     * tells the view whether it may proceed.
     */
    override fun updateCaption(captionStr: String?): Boolean {
        return if (captionStr.isNullOrBlank()) {
            presenterView?.showNoCaptionError()
            false
        } else {
            caption = captionStr
            analyticsHelper.logEvent("create discussion caption added")
            true
        }
    }

    /**
     * Any failure of the YouTube Data API call, including a bad id or key, is shown as "no video".
     */
    override fun getYoutubeUrlInfo(id: String, apiKey: String) {
        launch {
            try {
                val youtubeVideoResponse = apiServices.getVideoInfo(
                    "https://youtube.googleapis.com/youtube/v3/videos",
                    "snippet",
                    id,
                    apiKey
                )
                withContext(uiContext) {
                    updateYoutubeUrlInfo(youtubeVideoResponse)
                }
            } catch (ex: Exception) {
                withContext(uiContext) {
                    presenterView?.handleNoVideo()
                }
            }
        }
    }

    /**
     * Media counts as attached when either a non-empty file path or a non-empty content URI is
     * present.
     */
    override fun isFilePathEmpty(): Boolean {
        return (filePath.isNullOrEmpty() && isContentUriEmpty())
    }

    private fun isContentUriEmpty(): Boolean {
        return contentUri == null || contentUri == Uri.EMPTY
    }

    override fun updateYoutubePath(path: String?, thumbnail: String?) {
        youtubePath = path
        youtubeThumbnail = thumbnail
    }

    /**
     * A YouTube link wins over a web link. The path is stored at once with no thumbnail, while
     * getYoutubeUrlInfo fetches details asynchronously.
     */
    override fun onTextChange(text: String, apiKey: String) {
        val webLink = getKoloWebLinkFromText(text)
        val youtubeVideoData = Utils.getYoutubeVideoId(text)
        val youtubeId = youtubeVideoData?.first
        val youtubeLink = youtubeVideoData?.second

        if (youtubeId != null) {
            getYoutubeUrlInfo(youtubeId, apiKey)
            updateYoutubePath(youtubeLink, null)
        } else if (webLink != null) {
            setWebLinkPreview(webLink)
        } else {
            // Text without either kind of link clears both previews. youtubePath is left as it
            // was.
            presenterView?.hideWebLinkPreview()
            presenterView?.handleNoVideo()
        }
    }

    private fun setWebLinkPreview(url: String) {
        // Unlike the flags above, this flag is read on every call, so toggling it takes effect
        // without recreating the presenter.
        if (!frcHelper.getBoolean("NEW_CONFIG_ENABLE_WEB_LINK_PREVIEW")) {
            return
        }
        // The listener may be called off the main thread, so each callback hops to uiContext
        // before touching the view.
        getWebLinkPreviewData(url, object : WebLinkPreviewListeners {
            override fun onSuccess(data: WebLinkPreviewDetails) {
                launch(uiContext) {
                    presenterView?.showWebLinkPreview(data, url)
                }
            }

            override fun onFailure(data: WebLinkPreviewDetails) {
                launch(uiContext) {
                    presenterView?.hideWebLinkPreview()
                }
            }

            override fun onProgress() {
                launch(uiContext) {
                    showWebLinkProgressOnProgress()
                }
            }
        })
    }

    override fun webLinkPreviewUrl(context: Context, url: String) {
        // The source tag "create_discussion" is passed for analytics, and there is no extra
        // argument.
        handleWebLinkUrl(context, url, "create_discussion", null)
    }

    override fun currentCommunityTabId(): Int {
        return communityTabId
    }

    override fun onVideoButtonClick() {
        analyticsHelper.logEvent(" discussion add video clicked", mutableMapOf("source" to "discussions"))
    }

    /**
     * A null id becomes 0. When no tab matches, the first loaded tab is used instead; for example,
     * id 7 with tabs [3, 4] becomes 3.
     */
    override fun setCommunityTabId(tabId: Int?) {
        communityTabId = tabId ?: 0

        var communityTab = tabData.find { tab ->
            tab.id == communityTabId
        }

        if (communityTab == null && tabData.isNotEmpty()) {
            communityTab = tabData[0]
        }

        // The return inside let exits the whole method, so a fallback tab with no name leaves
        // communityTabId at the requested id instead of the fallback's id.
        presenterView?.let { view ->
            if (communityTab == null) return

            val communityType = communityTab.name ?: return

            view.setCreateDiscussionType(communityType)
        }
        if (communityTab != null) {
            communityTabId = communityTab.id
        }
    }

    override fun getTabData(): List<TabData> {
        return tabData.filter { tab -> shouldShowTab(tab) }
    }

    /**
     * Passing null clears the path without logging; any non-null value, even empty, logs the
     * event.
     */
    override fun updateFilePath(filePathStr: String?) {
        filePathStr?.let { analyticsHelper.logEvent("create discussion image added") }
        this.filePath = filePathStr
    }

    /**
     * Setting a URI does not clear filePath, so an earlier file path still takes precedence at
     * submit.
     */
    override fun updateFilePath(contentUri: Uri) {
        analyticsHelper.logEvent("create discussion image added")
        this.contentUri = contentUri
    }

    override fun updateTempFilePath(tempFilePath: String?) {
        this.tempFilePath = tempFilePath
    }

    /**
     * The upload is enqueued on OkHttp's own threads, so the coroutine ends before the upload
     * does. The outcome arrives only through the callback.
     */
    private fun onRetrievePreSignedURL(filePath: String, preSignedURL: String?, tags: TagsRequest?) {
        launch {
            try {
                val mediaMetaData = presenterView?.mediaMetaData
                // A null URL becomes an empty string, and the request built from it fails through
                // the catch or onFailure.
                okHttpClient.newCall(
                    getUploadRequest(
                        preSignedURL.orEmpty(),
                        File(filePath),
                        mediaMetaData
                    ) { }
                ).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // OkHttp calls back on its own thread, so the error is shown via a new
                        // coroutine on uiContext.
                        this@CreateDiscussionPresenter.launch(uiContext) { showUploadError(e) }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Called for any HTTP status. Completion runs only for a successful
                        // response code.
                        if (!response.isSuccessful) {
                            this@CreateDiscussionPresenter.launch(uiContext) { showUploadError(IOException("Upload failed")) }
                            return
                        }
                        // onUploadComplete launches its own coroutine, so calling it from the
                        // OkHttp thread is fine.
                        onUploadComplete(preSignedURL, tags)
                    }
                })
            } catch (e: Exception) {
                // Catches failures that occur while the request is being built, before it is
                // enqueued; the stack trace is logged as text.
                analyticsHelper.logEvent("discussion upload error", mutableMapOf("error" to e.stackTraceToString()))
                withContext(uiContext) { showUploadError(e) }
            }
        }
    }

    /**
     * Copies the URI's content into tempFilePath through the view, then uploads that file like a
     * normal path; a null tempFilePath skips both steps.
     */
    private fun onRetrievePreSignedURL(contentUri: Uri, tempFilePath: String?, preSignedURL: String?, tags: TagsRequest?) {
        launch {
            tempFilePath?.let {
                presenterView?.copyContentUriToFile(contentUri, it)
                onRetrievePreSignedURL(it, preSignedURL, tags)
            }
        }
    }

    /**
     * Builds and sends the post after an upload, or directly for text and YouTube posts. Success
     * and failure are both reported to the view on uiContext.
     */
    internal fun onUploadComplete(preSignedURL: String?, tags: TagsRequest?) {
        launch {
            try {
                val mediaMetaData = presenterView?.mediaMetaData
                // Uploaded media is addressed by the pre-signed URL without its query string
                val contentLink = if (!isFilePathEmpty()) {
                    preSignedURL?.substring(0, preSignedURL.lastIndexOf("?")).orEmpty()
                } else {
                    youtubePath
                }

                // With no link, the caption travels as the text item and the Content caption is
                // null; otherwise the caption sits on Content next to the media item.
                val postData = if (contentLink.isNullOrBlank()) {
                    PostTextData(text = caption?.trim().orEmpty())
                } else {
                    // Video data is used for YouTube posts and for any upload not marked as an
                    // image, including uploads with null metadata. A YouTube link is sent whole,
                    // and an uploaded file sends only the last URL segment.
                    if (isFilePathEmpty() || mediaMetaData?.feedType != FeedType.TYPE_IMAGE) {
                        PostVideoData(
                            link = if (youtubePath.isNullOrEmpty()) contentLink?.let { getLastSegmentFromUrl(it) }.orEmpty() else {
                                youtubePath.orEmpty()
                            },
                            isYoutubeLink = youtubePath.isNullOrEmpty().not(),
                            thumbnail = youtubeThumbnail
                        )
                    } else {
                        PostImageData(link = contentLink?.let { getLastSegmentFromUrl(it) }.orEmpty())
                    }
                }

                val post = if (contentLink.isNullOrBlank()) {
                    PostData(
                        content = Content(
                            caption = null,
                            data = listOf(postData)
                        ),
                        location = null,
                        backgroundColor = "#FFFFFF",
                        tags = Tags(
                            communityTabId, tags?.tags.orEmpty(), tags?.ugtTags.orEmpty()
                        )
                    )
                } else {
                    PostData(
                        content = Content(
                            caption = caption?.trim().orEmpty(),
                            data = listOf(postData)
                        ),
                        location = null,
                        backgroundColor = "#FFFFFF",
                        tags = Tags(
                            communityTabId, tags?.tags.orEmpty(), tags?.ugtTags.orEmpty()
                        )
                    )
                }
                // Questions go to a separate endpoint, but only for the QnA tab and only when the
                // flag is on; every other case creates a discussion.
                if (communityTabId == QnA_TYPE && enableAnswersFirstQna) {
                    apiServices.createQuestion(kvStorage.getString("user_access_key").orEmpty(), post)
                } else {
                    apiServices.createDiscussion(kvStorage.getString("user_access_key").orEmpty(), post)
                }
                analyticsHelper.logEvent("discussion create success", mapOf("tab" to "community_tab_$communityTabId"))

                // Whole seconds, truncated: 1500 ms gives 1. The event is logged for every
                // successful post, not just videos.
                val uploadDuration = (System.currentTimeMillis() - startTime) / 1000
                //FEEDBACK METRIC - time from video submit to upload completion
                analyticsHelper.logEvent(
                    "discussion video upload completed",
                    mutableMapOf(
                        "source" to "discussion",
                        "upload time" to uploadDuration,
                    )
                )
                // Logged only when getUrlTypeFromText finds a link type in the caption.
                getUrlTypeFromText(caption)?.let {
                    analyticsHelper.logEvent("weblink added in post", mapOf("type" to it))
                }
                withContext(uiContext) { showUploadComplete() }
            } catch (e: Exception) {
                analyticsHelper.logEvent("discussion create failure", mutableMapOf("error" to e.stackTraceToString()))
                withContext(uiContext) { showUploadError(e) }
            }
        }
    }

    /**
     * Only tab id 1 can be hidden, and only when the flag is on; every other tab is always shown.
     */
    private fun shouldShowTab(currentTab: TabData): Boolean {
        return if (currentTab.id == 1 && hideAskRequirement) {
            false
        } else if (currentTab.id == 1) {
            true
        } else {
            true
        }
    }
}

/*
 * Runs the post-creation flow in one fragment container and picks the first screen from the
 * launching intent. A guest gets a signup sheet, and a user who is not onboarded gets a
 * complete-profile sheet. An onboarded user gets the shared media, a discussion photo or video
 * entry screen, or the photo/video option strip. The entry fragments call back through the
 * listener methods to open the caption preview, or, for discussions, to return a result and
 * finish. A fragment-attach listener keeps the close button and the preview flag in step with each
 * attached fragment, and onBackPressed reads that flag to decide whether to ask before discarding.
 */
package com.almerel.android.ui.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.databinding.ActivityCreatePostBinding
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.PostData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.fragment.PostPhotoEntryFragment
import com.almerel.android.ui.home.fragment.VideoEntryFragment
import com.almerel.android.ui.home.listener.CreatePostActivityListener
import com.almerel.android.ui.home.listener.CreatePostOptionListener
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.create.data.CreatePostFlowConfig
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment
import com.almerel.android.ui.home.view.adapter.PostOptionsAdapter
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.extensions.showFragment
import javax.inject.Inject

/**
 * Implements both listener interfaces itself, so the fragments and the options adapter drive
 * navigation by calling back into this activity.
 */
class CreatePostActivity : BaseActivity(), CreatePostActivityListener, CreatePostOptionListener,
    ActivityComponentProvider {

    companion object {
        private const val IMAGE_PREFIX = "image/"
        private const val VIDEO_PREFIX = "video/"
        const val IS_FROM_PROFILE = "isFromProfile"
        /**
         * The extras written here are read back by isFromMyProfile and
         * isFromProfileCompletionFlow. The profile-completion key is a plain literal both here and
         * there, so the two must change together.
         */
        fun getIntent(
            context: Context,
            isFromProfile: Boolean = false,
            isProfileCompletion: Boolean = false
        ): Intent {
            return Intent(context, CreatePostActivity::class.java).apply {
                putExtra(IS_FROM_PROFILE, isFromProfile)
                putExtra("is_profile_completion_flow", isProfileCompletion)
            }
        }
    }

    /**
     * Built when the activity object is constructed, before any lifecycle call. injectThis injects
     * through it and getActivityComponent returns this same instance, so there is only one graph
     * per activity.
     */
    private val component: ActivityComponent = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    /**
     * The three injected fields are lateinit and filled only by injectThis; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var screenEventsHelper: ScreenEventsHelper

    /**
     * Inflated on the first access; the unsynchronized lazy mode assumes access only from the main
     * thread.
     */
    override val binding: ActivityCreatePostBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreatePostBinding.inflate(layoutInflater)
    }

    override fun getActivityComponent(): ActivityComponent = component

    /**
     * Only the attach listener in onAfterCreate sets this, and nothing here sets it back to false.
     * Once a preview fragment has attached, every later back press that no dispatcher callback
     * handles shows the discard alert.
     */
    private var isCurrentPostPreviewScreen: Boolean = false

    /**
     * Assigned in onCreate; onResume and onPause rely on that having happened first.
     */
    lateinit var screenTracker: ScreenTracker

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Enabled callbacks on the dispatcher take priority over all of the logic below.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        if (isCurrentPostPreviewScreen) {
            analyticsHelper.logEvent(
                "create post exit confirmation shown",
                "source" to "caption page"
            )
            // The two lambdas only log which option was chosen; the alert itself is built in
            // Utils.
            Utils.showDiscardPostCreateFlowAlert(
                this,
                {
                    analyticsHelper.logEvent(
                        "create post exit confirmation option selected",
                        mapOf(
                            "option" to "yes",
                            "source" to "caption page"
                        )
                    )
                },
                {
                    analyticsHelper.logEvent(
                        "create post exit confirmation option selected",
                        mapOf(
                            "option" to "no",
                            "source" to "caption page"
                        )
                    )
                }
            )
        } else {
            // The default handling runs first: it pops a back-stack fragment or finishes the
            // activity. The checks after it then decide whether more navigation is needed. Profile
            // completion stops here. A discussion start brings HomeActivity forward, and CLEAR_TOP
            // with SINGLE_TOP reuses an existing instance and clears the activities above it.
            // Gallery-only mode calls finish explicitly, because the default handling may only
            // have popped a fragment.
            super.onBackPressed()
            if (isFromProfileCompletionFlow()) return
            if (intent.getBooleanExtra("IsDiscussionStarting", false)) {
                val intent = Intent(this, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            } else if (intent.getBooleanExtra("OpenGalleryOnly", false)) {
                finish()
            }
        }
    }

    override fun isFromMyProfile(): Boolean {
        return intent.getBooleanExtra(IS_FROM_PROFILE, false)
    }

    override fun isFromProfileCompletionFlow(): Boolean {
        return intent.getBooleanExtra("is_profile_completion_flow", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads screenEventsHelper, so injection must already have happened by the time
        // super.onCreate returns.
        screenTracker = ScreenTrackerImpl(
            "create_post",
            screenEventsHelper
        )
    }

    override fun onResume() {
        super.onResume()
        screenTracker.onResume()
    }

    override fun onPause() {
        super.onPause()
        screenTracker.onPause()
    }

    override fun onAfterCreate() {
        // Registered before any fragment is shown below, so the first fragment is also seen. The
        // close button stays visible only while a photo or video entry fragment is the one
        // attaching; any other fragment attached through this manager hides it.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is CreatePostPreviewFragment) {
                isCurrentPostPreviewScreen = true
            }
            if ((fragment !is PostPhotoEntryFragment) && fragment !is VideoEntryFragment) {
                hideCloseButton()
            } else {
                showCloseButton()
            }
        }
        // Logged as the "source" value. It is "discussions" for a discussion start, "deeplink" for
        // a share intent, and null for a plain launch.
        var mode: String? = null
        if (intent.getBooleanExtra("IsDiscussionStarting", false)) {
            mode = "discussions"
        } else if (intent.action == Intent.ACTION_SEND) {
            mode = "deeplink"
        }

        // The guest check comes before the onboarding check, so a guest never sees the
        // complete-profile sheet. Neither sheet opens a creation screen.
        if (OnboardUtils.isGuestUser(kvStorage)) {
            analyticsHelper.logEvent(
                "prompt to onboard",
                mapOf(
                    "type" to "signup sheet",
                    "action" to "create post",
                    "source" to mode
                )
            )
            Utils.showSignupBottomSheet(this)
        } else if (kvStorage.getBoolean("user_onboarded").not()) {
            analyticsHelper.logEvent(
                "prompt to onboard",
                mapOf(
                    "type" to "onboard sheet",
                    "action" to "create post",
                    "source" to mode
                )
            )
            val user = kvStorage.getModel("user_profile", User::class.java)
            Utils.showCompleteProfileBottomSheet(
                supportFragmentManager,
                user?.savedUserType,
                false
            )
        } else {
            // Share intents are handled first. Only when processIntent returns false does the
            // discussion flag or the default option strip apply.
            if (processIntent().not()) {
                if (intent.getBooleanExtra("IsDiscussionStarting", false)) {
                    // Only the photo branch uses this flag; the video entry is created without it.
                    val gotoGalleryOnly = intent.getBooleanExtra("OpenGalleryOnly", false)
                    if (intent.getBooleanExtra("isDiscussionVideo", false)) {
                        // Not added to the back stack, so a back press here finds no entry to pop
                        // and the default handling finishes the activity.
                        supportFragmentManager.showFragment(
                            containerId = R.id.container,
                            fragment = VideoEntryFragment.newInstance(null, true),
                            addToBackStack = false
                        )
                    } else {
                        supportFragmentManager.showFragment(
                            containerId = R.id.container,
                            fragment = PostPhotoEntryFragment.newInstance(
                                isDiscussion = true,
                                openGalleryOnly = gotoGalleryOnly
                            ),
                            addToBackStack = false
                        )
                    }
                } else {
                    // To show the default post options
                    initPostCreationOptions()
                }

            }
        }

    }

    /**
     * Returns true for any ACTION_SEND, whatever its type. For example, a "text/plain" share
     * returns true, shows no fragment, and logs a null media type. A null type fails both
     * safe-call checks in the same way.
     */
    private fun processIntent(): Boolean {
        if (intent?.action == Intent.ACTION_SEND) {
            var mediaTypeToLogVal: String? = null
            if (intent.type?.startsWith(IMAGE_PREFIX) == true) {
                gotoPostPhotoEntryFragment()
                mediaTypeToLogVal = "image"
            } else if (intent.type?.startsWith(VIDEO_PREFIX) == true) {
                gotoPostVideoEntryFragment()
                mediaTypeToLogVal = "video"
            }
            analyticsHelper.logEvent(
                "create post clicked",
                mapOf("source" to "share", "media type" to mediaTypeToLogVal)
            )
            return true
        }
        return false
    }

    override fun injectThis() {
        component.inject(this)
    }


    override fun gotoPostPhotoEntryFragment() {
        // Hands the launching intent to the fragment. The back-stack entry lets back return to the
        // option strip.
        val photoFragment = PostPhotoEntryFragment.newInstance(intent)
        supportFragmentManager.showFragment(
            R.id.container,
            photoFragment,
            addToBackStack = true
        )
    }

    override fun gotoPostVideoEntryFragment() {
        supportFragmentManager.showFragment(
            R.id.container,
            VideoEntryFragment.newInstance(intent),
            addToBackStack = true
        )
    }

    /**
     * All three overloads append deeplink hashtags first. They build the flow config with a false
     * first flag and the profile-completion flag, and they differ only in the media arguments they
     * pass. Only the last overload passes isFromDiscussion through.
     */
    override fun gotoCaptionFragment(postModel: PostData, localFilePath: String?, mediaType: Int) {
        val newPostModel = addHashtagsFromDeeplink(postModel)
        supportFragmentManager.showFragment(
            R.id.container,
            CreatePostPreviewFragment.newInstance(
                newPostModel,
                localFilePath,
                mediaType,
                null,
                config = CreatePostFlowConfig(
                    false,
                    false,
                    isFromProfileCompletionFlow()
                )
            ),
            addToBackStack = true
        )
    }

    override fun gotoCaptionFragment(
        postModel: PostData,
        localFilePaths: ArrayList<String>,
        mediaType: Int
    ) {
        val newPostModel = addHashtagsFromDeeplink(postModel)
        supportFragmentManager.showFragment(
            R.id.container,
            CreatePostPreviewFragment.newInstance(
                newPostModel,
                localFilePaths,
                mediaType,
                config = CreatePostFlowConfig(
                    false,
                    false,
                    isFromProfileCompletionFlow()
                )
            ),
            addToBackStack = true
        )
    }

    override fun gotoCaptionFragment(
        postModel: PostData,
        path: String,
        mediaType: Int,
        comPressedPath: String,
        isFromDiscussion: Boolean
    ) {
        val newPostModel = addHashtagsFromDeeplink(postModel)
        supportFragmentManager.showFragment(
            R.id.container,
            CreatePostPreviewFragment.newInstance(
                newPostModel,
                path,
                mediaType,
                compressedPath = comPressedPath,
                config = CreatePostFlowConfig(
                    false,
                    isFromDiscussion,
                    isFromProfileCompletionFlow()
                )
            ),
            addToBackStack = true
        )
    }

    /**
     * Tags are read again from the intent on every call and appended with a "#" prefix and a
     * trailing space. A blank or null caption is replaced outright. No separator is added before
     * the tags: caption "Hi" with tags [a, b] gives "Hi#a #b ", while a blank caption gives "#a #b
     * ". With no tags, the same model instance is returned unchanged.
     */
    private fun addHashtagsFromDeeplink(postModel: PostData): PostData {
        val shareIntentTags =
            intent.getStringArrayListExtra("tags_suggestion_parcelable")
                ?: arrayListOf<String>()
        if (shareIntentTags.isEmpty()) return postModel
        val stringBuilder = StringBuilder()
        shareIntentTags.forEach {
            stringBuilder.append("#$it ")
        }
        val newPostModel = postModel.copy(
            content = postModel.content.copy(
                caption = postModel.content.caption.let { caption ->
                    if (caption.isNotNullOrBlank())
                        "${caption}$stringBuilder"
                    else
                        "$stringBuilder"
                }
            )
        )
        return newPostModel
    }

    /**
     * Returns RESULT_OK to the caller and closes the activity. This overload sends a content Uri
     * and an optional temp path. The other overload sends a single file path under a different
     * key, so the caller has to check which key is present.
     */
    override fun gotoDiscussionFinish(
        duration: Long,
        tempFilePath: String?,
        contenUri: Uri,
        mediaUploadMetaData: MediaUploadMetaData?
    ) {
        val data = Intent().apply {
            putExtra("resultContentUri", contenUri)
            putExtra("resultTempFilePathArgs", tempFilePath)
            putExtra("BUNDLE_DURATION", duration)
            putExtra("BUNDLE_MEDIA_METADATA", mediaUploadMetaData)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun gotoDiscussionFinish(
        duration: Long,
        filePath: String,
        mediaUploadMetaData: MediaUploadMetaData?
    ) {
        val data = Intent().apply {
            putExtra("resultFilePathArgs", filePath)
            putExtra("BUNDLE_DURATION", duration)
            putExtra("BUNDLE_MEDIA_METADATA", mediaUploadMetaData)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Id 0 opens photo entry and id 1 opens video entry; any other id only moves the bar. The
     * position is used as a child index, so it matches only while that item's view is attached.
     * The bar spans the child's on-screen x and x plus its width, so a child at x=120 with width
     * 200 moves it to 120..320.
     */
    override fun onPostCreationOptionSelected(id: Int, position: Int) {
        when (id) {
            0 -> {
                hideKeyboard()
                gotoPostPhotoEntryFragment()
            }
            1 -> {
                hideKeyboard()
                gotoPostVideoEntryFragment()
            }
        }
        val location = IntArray(2)
        binding.rvPostOptions.getChildAt(position)?.run {
            getLocationOnScreen(location)
            binding.optionSelectionBar.moveTo(
                location[0].toFloat(),
                location[0] + this.width.toFloat()
            )
        }
    }

    override fun showPostOptions() {
        binding.rvPostOptions.visibility = View.VISIBLE
    }

    override fun hidePostOptions() {
        binding.rvPostOptions.visibility = View.GONE
    }

    /**
     * The fullscreen flag stays on the window until goNormalScreen clears it.
     */
    override fun goFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun goNormalScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun showProgress() {
        binding.layoutProgressFullscreen.progressContainer.makeVisible()
    }

    override fun hideProgress() {
        binding.layoutProgressFullscreen.progressContainer.makeGone()
    }

    /**
     * The click goes through onBackPressed, so closing follows the same dispatcher, confirmation,
     * and discussion rules as the system back button.
     */
    private fun showCloseButton() {
        binding.closeBtn.apply {
            makeVisible()
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun hideCloseButton() {
        binding.closeBtn.makeGone()
    }

    private fun initPostCreationOptions() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPostOptions.apply {
            this.layoutManager = layoutManager
            adapter =
                PostOptionsAdapter(
                    this@CreatePostActivity,
                    getPostOptions(),
                    this@CreatePostActivity
                )
            // The 200 ms delay gives the RecyclerView time to lay out its children; before layout,
            // getChildAt(0) returns null and the bar is not placed. The bar's initial x is the
            // RecyclerView's own left edge within its parent, whereas later moves use screen
            // coordinates. The call that follows selects photo by default and opens the photo
            // entry fragment.
            postDelayed({
                getChildAt(0)?.let {
                    binding.optionSelectionBar.showAt(left.toFloat(), left + it.width.toFloat())
                }

                onPostCreationOptionSelected(0, 0)
            }, 200)
        }
    }

    /**
     * The photo-first order lines up with id 0 opening photo entry and id 1 opening video entry in
     * onPostCreationOptionSelected, and with the default selection of 0.
     */
    private fun getPostOptions(): List<String> {
        return arrayOf(
            getString(R.string.photo),
            getString(R.string.video)
        ).toList()
    }

}

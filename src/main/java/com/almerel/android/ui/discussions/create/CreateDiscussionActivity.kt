/*
 * Hosts discussion creation in a generic container and sends media capture out to
 * CreatePostActivity. On start it attaches the presenter, stores the intent's tab id, and shows
 * CreateDiscussionFragment with no media. The gallery, photo and video entry methods each store
 * the caption and tab in the presenter before launching CreatePostActivity for a result. When that
 * result comes back OK, the presenter picks the legacy or Q fragment opener and calls back into
 * this activity with the stored caption and tab.
 */
package com.almerel.android.ui.discussions.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.databinding.ActivityGenericLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.util.BUNDLE_TAB_ID
import com.almerel.android.util.extensions.showFragment
import javax.inject.Inject

class CreateDiscussionActivity : DeeplinkBaseActivity(), CreateDiscussionActivityMvp.View, ActivityComponentProvider {

    @Inject
    lateinit var presenter: CreateDiscussionActivityMvp.Presenter

    /**
     * Built once from the application component; injectThis injects through it, and
     * getActivityComponent returns this same instance to callers.
     */
    private val component = DaggerActivityComponent.builder().applicationComponent(EmployApp.applicationComponent).build()

    override fun getActivityComponent(): ActivityComponent {
        return component
    }

    override fun handleDeeplink(url: Url, source: String?) {
        // The deeplink entry shows the fragment with no media, and the tab falls back to 0 without
        // BUNDLE_TAB_ID; unlike onAfterCreate, it does not call setTransientData.
        goToCreateDiscussionFragmentLegacy(filePath = null, mediaUploadMetaData = null, tabId = intent.getIntExtra(BUNDLE_TAB_ID, 0))
    }

    override fun goToCreateDiscussionFragmentLegacy(duration: Long, filePath: String?, caption: String?, mediaUploadMetaData: MediaUploadMetaData?, tabId: Int) {
        supportFragmentManager.showFragment(R.id.container, CreateDiscussionFragment.newInstance(duration, filePath, caption, mediaUploadMetaData, tabId), true, false)
    }

    override fun goToCreateDiscussionFragmentQ(duration: Long, tempFilePath: String?, contentUri: Uri?, caption: String?, mediaUploadMetaData: MediaUploadMetaData?, tabId: Int) {
        supportFragmentManager.showFragment(R.id.container, CreateDiscussionFragment.newInstance(duration, tempFilePath, contentUri, caption, mediaUploadMetaData, tabId), true, false)
    }

    /**
     * The three launchers differ only in extras: OpenGalleryOnly is true here, false for photo
     * entry, and the video launcher also adds isDiscussionVideo.
     */
    override fun goToGalleryFragment(caption: String, communityTabId: Int) {
        // Stored before launching because handleActivityResult reads this caption and tab when the
        // capture result returns.
        presenter.setTransientData(caption, communityTabId)
        startActivityForResult(Intent(this, CreatePostActivity::class.java).apply {
            putExtra("IsDiscussionStarting", true)
            putExtra("OpenGalleryOnly", true)
        }, REQUEST_CREATE_ACTIVITY)
    }

    override fun goToPostPhotoEntryFragment(caption: String, communityTabId: Int) {
        presenter.setTransientData(caption, communityTabId)
        startActivityForResult(Intent(this, CreatePostActivity::class.java).apply {
            putExtra("IsDiscussionStarting", true)
            putExtra("OpenGalleryOnly", false)
        }, REQUEST_CREATE_ACTIVITY)
    }

    override fun gotoVideoEntryFragment(caption: String, communityTabId: Int) {
        presenter.setTransientData(caption, communityTabId)
        startActivityForResult(Intent(this, CreatePostActivity::class.java).apply {
            putExtra("IsDiscussionStarting", true)
            putExtra("OpenGalleryOnly", true)
            putExtra("isDiscussionVideo", true)
        }, REQUEST_CREATE_ACTIVITY)
    }

    /**
     * Inflated on first access, with no synchronization.
     */
    override val binding: ViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGenericLayoutBinding.inflate(layoutInflater)
    }

    override fun onAfterCreate() {
        presenter.onAttachView(this)
        // Starts with no caption, and the tab falls back to 0 when the extra is absent.
        presenter.setTransientData(null, intent.getIntExtra(BUNDLE_TAB_ID, 0))
        goToCreateDiscussionFragmentLegacy(filePath = null, mediaUploadMetaData = null, tabId = intent.getIntExtra(BUNDLE_TAB_ID, 0))
    }

    override fun injectThis() {
        component.inject(this)
    }

    /**
     * Reports RESULT_OK to the caller and closes the screen.
     */
    override fun onComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Other request codes and non-OK results skip the presenter and only reach super.
            requestCode == REQUEST_CREATE_ACTIVITY && resultCode == Activity.RESULT_OK -> {
                // Missing data becomes duration 0 and null paths, URI and metadata; with filePath
                // null on Android Q or later, the presenter takes the Q branch.
                presenter.handleActivityResult(
                        data?.getLongExtra("BUNDLE_DURATION", 0) ?: 0,
                        data?.getStringExtra("resultFilePathArgs"),
                        data?.getStringExtra("resultTempFilePathArgs"),
                        data?.getParcelableExtra("resultContentUri"),
                        data?.getParcelableExtra("BUNDLE_MEDIA_METADATA")
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Shared by all three capture launchers and matched in onActivityResult.
         */
        const val REQUEST_CREATE_ACTIVITY = 1001
    }

}

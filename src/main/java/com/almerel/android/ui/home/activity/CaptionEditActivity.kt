/*
 * Hosts the caption editing step of the post creation flow in a single container. onAfterCreate
 * reads the post, local file path, media type and post id from the launching intent and shows them
 * in a CreatePostPreviewFragment. Back presses open a discard confirmation instead of closing, and
 * analytics events record when it is shown and which option was picked. The Dagger component is
 * built from the application component and fills analyticsHelper through injectThis.
 */
package com.almerel.android.ui.home.activity

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.ActivityGenericLayoutBinding
import com.almerel.android.domain.model.MediaType
import com.almerel.android.network.model.common.PostData
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.create.data.CreatePostFlowConfig
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment
import com.almerel.android.util.extensions.showFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class CaptionEditActivity : BaseActivity(), BaseActivityListener, ActivityComponentProvider {
    /**
     * Inflated on first access with no locking, so it must only be read from the main thread.
     */
    private val lazyBinding = lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityGenericLayoutBinding.inflate(layoutInflater)
    }
    override val binding: ActivityGenericLayoutBinding get() = lazyBinding.value
    /**
     * One component per activity instance, returned by getActivityComponent and used by injectThis
     * to fill analyticsHelper.
     */
    private val component = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()
    
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun getActivityComponent(): ActivityComponent = component

    override fun onAfterCreate() {
        val postData = intent.getParcelableExtra<PostData>(POST_MODEL)
        val filePath = intent.getStringExtra(LOCAL_FILE_PATH)
        // When the extra is missing the IMAGE ordinal is used; the fragment receives the ordinal
        // as an Int, not a MediaType.
        val mediaType =
            intent.getIntExtra(MEDIA_TYPE, MediaType.IMAGE.ordinal)
        // Without a post id the method returns before any fragment is added, so the container
        // stays empty; the activity is not finished.
        val postId = intent.getStringExtra(POST_ID) ?: return

        supportFragmentManager.showFragment(
            R.id.container,
            CreatePostPreviewFragment.newInstance(
                postModel = postData,
                localFilePath = filePath,
                mediaType = mediaType,
                postId = postId,
                config = CreatePostFlowConfig(true, false, false)
            ),
            true,
            false
        )
    }

    override fun injectThis() {
        component.inject(this)
    }

    /**
     * super.onBackPressed is not called, so back alone never closes this screen. The yes and no
     * callbacks shown here only log the choice, and anything further is left to the discard alert.
     */
    override fun onBackPressed() {
        analyticsHelper.logEvent(
            "create post exit confirmation shown",
            "source" to "edit caption page"
        )
        Utils.showDiscardPostCreateFlowAlert(
            this,
            {
                analyticsHelper.logEvent(
                    "create post exit confirmation option selected",
                    mapOf("option" to "yes", "source" to "edit caption page")
                )
            },
            {
                analyticsHelper.logEvent(
                    "create post exit confirmation option selected",
                    mapOf("option" to "no", "source" to "edit caption page")
                )
            }
        )
    }

    companion object {
        const val POST_MODEL = "POST_MODEL"
        const val LOCAL_FILE_PATH = "LOCAL_FILE_PATH"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val POST_ID = "POST_ID"
        const val IS_FROM_POST = "IS_FROM_POST"
    }
}

/*
 * Extends the SendBird UIKit channel screen with app-specific behaviour. Dependencies are injected
 * from a Dagger component built for each activity, a ChatViewModel is seeded from intent extras,
 * and the view model is asked to fetch the channel. From then on the screen reacts to LiveData
 * observers. They overlay views on the root content FrameLayout, open deeplinks, show errors in a
 * snackbar and confirm unblocking in a dialog. Screen tracking is forwarded to a tracker that
 * onCreate creates last, and onPause and onResume both rely on it.
 */
package com.almerel.android.senbird.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.viewmodel.LocaleRepository
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.ChatAppbarBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.senbird.SendBirdHelperImpl
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.viewmodel.ChatViewModel
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.util.DialogOption
import com.almerel.android.util.getContentListView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.openDeeplinkExternal
import com.sendbird.uikit.activities.ChannelActivity
import javax.inject.Inject

class SendBirdChannelActivity : ChannelActivity(), ActivityComponentProvider {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sendBirdHelperImpl: SendBirdHelperImpl

    @Inject
    lateinit var localeRepository: LocaleRepository

    @Inject
    lateinit var screenEventsHelper: ScreenEventsHelper
    /**
     * Not injected: assigned at the end of onCreate, so onPause and onResume must not run before
     * it.
     */
    lateinit var screenTracker: ScreenTracker

    private val viewModel: ChatViewModel by viewModels { factory }

    /**
     * Built during field initialization, so it already exists when attachBaseContext injects into
     * it; getActivityComponent hands out this same instance.
     */
    val component: ActivityComponent = DaggerActivityComponent.builder().applicationComponent(EmployApp.applicationComponent).build()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Injection runs before onCreate, so factory is set by the time the viewModels delegate is
        // first read in onCreate.
        component.inject(this)
    }

    override fun getActivityComponent(): ActivityComponent = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the user value the view model holds when onCreate runs.
        sendBirdHelperImpl.init(viewModel.user.value)

        // Missing extras leave these at false or null; fetchChannel below receives a null URL or
        // initial message the same way.
        viewModel.isUserBlocked.value = intent?.getBooleanExtra("IS_BLOCKED", false)
        viewModel.profileUrl.value = intent?.getStringExtra("PROFILE_URL")
        viewModel.otherUserName.value = intent?.getStringExtra("FIRST_NAME")
        viewModel.otherUserId = intent?.getStringExtra("bundle_userId")

        val channelUrl = intent?.getStringExtra("KEY_CHANNEL_URL")
        viewModel.fetchChannel(channelUrl, intent.getParcelableExtra<PreviewMessage>("INITIAL_MESSAGE"))

        // A true value adds a fullscreen progress view and a false value removes one.
        viewModel.isLoading.observe(this) { handleProgressBar(it) }

        viewModel.openAppDeeplink.observe(this) { url ->
            url?.let { launchDeeplinkActivity(it) }
        }

        viewModel.openExternalDeeplink.observe(this) {
            it?.let { openDeeplinkExternal(it, this) }
        }

        viewModel.error.observe(this) {
            getSnackbarCenterText(findViewById(android.R.id.content), it, Snackbar.LENGTH_SHORT).show()
        }

        // Only a true value opens the dialog, and only its positive button acts. It calls the same
        // handleBlockUser as the block option in the menu.
        viewModel.unblockUserClicked.observe(this) {
            if (it == true) {
                // A null or empty name falls back to the generic user string.
                val userName = if (viewModel.otherUserName.value.isNullOrEmpty()) getString(R.string.user) else viewModel.otherUserName.value
                MaterialAlertDialogBuilder(this).setMessage(getString(R.string.unblock_user, userName))
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        viewModel.handleBlockUser()
                    }
                    .setNegativeButton(getString(R.string.no), null).show()
            }
        }

        // Shows an unblock banner over the content while the other user is blocked
        viewModel.isUserBlocked.observe(this) {
            // Each true emission inflates and adds another banner. A false emission removes the
            // view found under the blockView id.
            if (it) {
                val rootLayout = findViewById<FrameLayout>(android.R.id.content)
                val blockView = LayoutInflater.from(this).inflate(R.layout.unblock_view, rootLayout, false)
                blockView.setOnClickListener { viewModel.unBlockClicked()}
                rootLayout.addView(blockView)
            } else {
                val rootLayout = findViewById<FrameLayout>(android.R.id.content)
                val blockView = rootLayout.findViewById<ConstraintLayout>(R.id.blockView)
                rootLayout.removeView(blockView)
            }
        }
        // Created last, after every observer is registered.
        screenTracker = ScreenTrackerImpl("chat_parent", screenEventsHelper)
    }

    override fun onPause() {
        super.onPause()
        screenTracker.onPause()
    }

    override fun onResume() {
        super.onResume()
        screenTracker.onResume()
    }

    /**
     * The name is copied once when this runs, so later changes to otherUserName do not update the
     * bar.
     */
    private fun addAppBar() {
        val rootLayout = findViewById<FrameLayout>(android.R.id.content)
        val appBarView = ChatAppbarBinding.inflate(LayoutInflater.from(this), rootLayout, false)
        appBarView.backButton.setOnClickListener { onBackPressed() }
        appBarView.nameTv.text = viewModel.otherUserName.value
        appBarView.menu.setOnClickListener { showMenu() }
        rootLayout.addView(appBarView.root)
    }

    private fun handleProgressBar(loading: Boolean) {
        val rootLayout = findViewById<FrameLayout>(android.R.id.content)

        if (loading) {
            val progressView = LayoutInflater.from(this).inflate(R.layout.layout_progress_fullscreen, rootLayout, false)
            rootLayout.addView(progressView)
        } else {
            // The lookup spans the whole activity and finds the view under the progress_container
            // id, so each false value removes one such view.
            val view = findViewById<FrameLayout>(R.id.progress_container)
            rootLayout.removeView(view)
        }
    }

    /**
     * Opens the URL inside PostActivity, flagged as a closeable request.
     */
    private fun launchDeeplinkActivity(url: Url) {
        val intent = Intent(this, PostActivity::class.java)
        intent.putExtra("intent_url_data", url)
        intent.putExtra("is_closeable_request", true)
        startActivity(intent)
    }

    private fun showMenu() {
        // Created before the option so that the option's action can dismiss it.
        val dialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_App).setCancelable(true).create()
        // The label is fixed when the menu opens: unblock if isUserBlocked is true, and block when
        // it is false or null.
        val blockOption = DialogOption(
            getString(if (viewModel.isUserBlocked.value == true) R.string.unblock else  R.string.block),
            R.drawable.ic_block,
            {
                dialog.dismiss()
                // Dismisses first, then hands the toggle to the view model.
                viewModel.handleBlockUser()
            }
        )
        val contentView = getContentListView(this, listOf(blockOption))
        dialog.setView(contentView)
        dialog.show()
    }
}

/*
 * Shows a bottom sheet asking the user to allow notifications, and picks its picture and text from
 * the engagement type, whether the user is a home owner, and counters kept in KVStorage.
 * handlePermission is the entry point. If permission is already held, afterAction runs at once.
 * Otherwise afterAction is stored and a handler for the type may show the sheet. The yes button
 * launches the system permission request on API 33 and above, and its result dismisses the sheet.
 * Each dismissal runs the stored afterAction and clears bottomSheet. The launcher is registered
 * while the object is constructed, so it must be built during the fragment's setup, as the
 * Activity Result API requires.
 */
package com.almerel.android.ui.common.notifications

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.GetNotificationsPermissionSheetLayoutBinding
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.permission.hasNotificationPermission
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isHomeOwner
import com.webengage.sdk.android.WebEngage
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetNotificationsPermission(
    private val fragment: Fragment,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Source of the counters that decide when a sheet shows. It is filled by the inject call in
     * init.
     */
    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    @field:Named("IO")
    lateinit var ioContext: CoroutineContext

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * The sheet now on screen. showPermissionBottomSheet sets it, its dismiss listener clears it,
     * and the buttons and the permission result dismiss through it.
     */
    private var bottomSheet: BottomSheet? = null
    /**
     * The pending 20-second delay before the profile sheet, or null when none has been created.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set by handlePermission only when permission is missing. A later call replaces it, so only
     * the latest caller's action runs.
     */
    private var afterAction: (() -> Unit)? = null
    /**
     * Passed as the format argument to both sheet strings, so it is null unless setUserName ran
     * first.
     */
    private var name: String? = null

    init {
        // Injection must run before any handler reads the lateinit fields, or those reads throw.
        EmployApp.applicationComponent.inject(this)
    }

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isApiLevelOrAbove(33)) {
                // Only API 33 and above asks at runtime. afterAction runs whatever the answer was,
                // through the sheet's dismiss listener.
                handleNotificationPermission(isGranted)
            } else {
                // On these levels handleNotificationPermission is not reached, so no analytics are
                // logged and the sheet is not dismissed from here.
                afterAction?.invoke()
            }
        }

    fun setUserName(name: String) {
        this.name = name
    }

    fun handlePermission(
        type: PermissionEngagementType,
        afterAction: (() -> Unit)? = null
    ) {
        // A fragment with no activity attached gets no sheet, and afterAction does not run.
        val activity = fragment.activity ?: return
        if (activity.hasNotificationPermission().not()) {
            this.afterAction = afterAction
            when (type) {
                PermissionEngagementType.FEED -> handleFeedPermission(activity)
                PermissionEngagementType.PROFILE -> handleProfilePermission(activity)
                PermissionEngagementType.REQUIREMENT -> handleReqPermission(activity)
                PermissionEngagementType.MESSAGE -> handleMessagePermission(activity)
            }
        } else {
            afterAction?.invoke()
        }
    }

    /**
     * The feed counter is only read here, never incremented. Home owners see sheets at counts 1,
     * 5, 11, 17, 23 and 29, and other users at 1, 3, 5, 7, 9 and 11. Any other count, for example
     * 4, shows nothing, so the stored afterAction does not run.
     */
    private fun handleFeedPermission(
        activity: Activity
    ) {
        val count = kvStorage.getInt("feed_notification_permission_count")
        if (isHomeOwner(kvStorage)) {
            when (count) {
                1, 5 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_1,
                        R.string.would_like_update_about_designs,
                        R.string.get_notification_about_latest_designs
                    )
                }
                11, 17 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_2,
                        R.string.would_like_update_about_similar,
                        R.string.never_miss_content_by_professionals
                    )
                }
                23, 29 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_2,
                        R.string.would_like_update_from_professionals,
                        R.string.never_miss_update_verified_professionals
                    )
                }
            }
        } else {
            when (count) {
                1, 3 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_5,
                        R.string.would_like_notification_about_new_work,
                        R.string.enable_location_notification_for_work
                    )
                }
                5, 7 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_4,
                        R.string.would_like_notification_new_req,
                        R.string.enable_notification_for_work
                    )
                }
                9, 11 -> {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_4,
                        R.string.new_req_raised_want_update,
                        R.string.get_updates_latest_req
                    )
                }
            }
        }
    }

    /**
     * Only non-owners with an even feed counter get the delayed sheet. A count of 4 starts the
     * countdown, and a count of 3 returns without doing anything.
     */
    private fun handleProfilePermission(
        activity: Activity
    ) {
        if (isHomeOwner(kvStorage)) return
        val count = kvStorage.getInt("feed_notification_permission_count")
        if (count % 2 != 0) return
        if (timer == null) {
            // The one-second tick interval is not used. Only onFinish acts, after 20 seconds, with
            // the activity captured at creation.
            timer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(20),
                TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // no op
                }

                override fun onFinish() {
                    showPermissionBottomSheet(
                        activity,
                        R.drawable.ic_notif_permission_sheet_3,
                        R.string.would_like_update_of_profile_views,
                        R.string.notified_customer_viewed_profile
                    )
                    // Clearing the field makes the next PROFILE call build a new timer for the
                    // current activity, rather than restart this one.
                    timer = null
                }
            }.also {
                it.start()
            }
        } else {
            // An existing timer, for example one stopped by cancelTimer, starts again from the
            // full 20 seconds.
            timer?.start()
        }
    }

    /**
     * The timer is kept, not cleared, so a later PROFILE call restarts this same timer with its
     * original activity.
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    private fun handleReqPermission(
        activity: Activity
    ) {
        // Home owners skip the sheet, and the stored action runs straight away.
        if (isHomeOwner(kvStorage)) {
            afterAction?.invoke()
            return
        }
        showPermissionBottomSheet(
            activity,
            R.drawable.ic_notif_permission_sheet_4,
            R.string.would_like_notification_new_req,
            R.string.enable_notification_for_work
        )
    }

    /**
     * Raises the requirement counter by one, up to 5: a count of 4 saves 5, and a count of 5 saves
     * nothing. None of the handlers here read this counter.
     */
    fun updateReqVisitedCount() {
        val count = kvStorage.getInt("req_notification_permission_count")
        if (count < 5) {
            coroutineScope.launch {
                kvStorage.saveInt(
                    "req_notification_permission_count",
                    count + 1
                )
            }
        }
    }

    /**
     * Allows the message sheet at most twice. A count of 0 shows it and saves 1, a count of 1
     * shows it and saves 2, and a count of 2 runs afterAction directly.
     */
    private fun handleMessagePermission(
        activity: Activity
    ) {
        val count: Int = kvStorage.getInt("notification_permission_asked_on_message")
        if (count < 2) {
            showPermissionBottomSheet(
                activity,
                R.drawable.ic_notif_permission_sheet_6,
                R.string.would_like_when_user_responds,
                R.string.enable_notification_never_miss_message
            )
            coroutineScope.launch {
                kvStorage.saveInt(
                    "notification_permission_asked_on_message",
                    count.plus(1)
                )
            }
        } else {
            afterAction?.invoke()
        }
    }

    /**
     * Inflates a new layout for each call and replaces the bottomSheet reference. Every way the
     * sheet closes (yes, no, or a user dismissal) goes through the dismiss listener registered
     * here.
     */
    private fun showPermissionBottomSheet(
        activity: Activity,
        icon: Int,
        titleText: Int,
        descText: Int
    ) {
        val sheetBinding =
            GetNotificationsPermissionSheetLayoutBinding.inflate(LayoutInflater.from(activity))

        bottomSheet = NotchBottomSheet(
            activity,
            sheetBinding.root,
            BottomSheetConfig.NotchBottomSheetConfig(
                modal = true,
                dismissible = true,
                fullscreen = false
            )
        ).apply {
            registerDismissLister {
                // Clearing the reference afterwards stops later button or result callbacks from
                // dismissing a sheet that is already gone.
                afterAction?.invoke()
                bottomSheet = null
            }
        }

        sheetBinding.image.setImageResource(icon)
        sheetBinding.title.apply {
            // The string resource gets name as its format argument.
            text = context.getString(titleText, name)
        }
        sheetBinding.desc.apply {
            text = context.getString(descText, name)
        }

        sheetBinding.positiveBtn.setOnClickListener {
            analyticsHelper.logEvent(
                "snippet action clicked", mapOf(
                    "snippetType" to "notifications permission",
                    "action" to "yes"
                )
            )

            // TIRAMISU is API 33, matching the check in the launcher callback. On lower levels no
            // runtime request exists, so yes simply closes the sheet.
            if (isApiLevelOrAbove(Build.VERSION_CODES.TIRAMISU)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                bottomSheet?.dismiss()
            }
        }

        sheetBinding.negativeBtn.setOnClickListener {
            analyticsHelper.logEvent(
                "snippet action clicked", mapOf(
                    "snippetType" to "notifications permission",
                    "action" to "no"
                )
            )
            bottomSheet?.dismiss()
        }

        // Showing any sheet cancels and drops a pending profile countdown, so that countdown
        // cannot bring up a second sheet on top of this one.
        bottomSheet?.show {
            timer?.cancel()
            timer = null

            analyticsHelper.logEvent(
                "snippet shown", "snippetType" to "notifications permission"
            )
        }

        BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    }

    /**
     * Runs whether the user allows or denies. It records the answer in analytics and in the
     * WebEngage push opt-in, then dismisses the sheet, which runs afterAction.
     */
    private fun handleNotificationPermission(isGiven: Boolean) {
        analyticsHelper.logEvent(
            "notification permission",
            "state" to if (isGiven) "given" else "rejected"
        )
        analyticsHelper.setUserProperty(
            "isNotificationEnabled",
            if (isGiven) "enabled" else "disabled"
        )
        WebEngage.get().user().setDevicePushOptIn(isGiven)
        bottomSheet?.dismiss()
    }
}

/*
 * Collects stateless helpers that the home and feed screens call directly through the companion
 * object, with no shared state and no required call order. They pick app-specific storage folders,
 * map feed media to analytics type strings using the constants declared near the end, and open
 * external apps or fall back to a browser view intent. They also show bottom sheets and dialogs
 * through a fragment manager or activity, build mention-aware comment text, and format numbers and
 * durations for display.
 */
package com.almerel.android.ui.home.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.databinding.CustomUnfollowBinding
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.Permission
import com.almerel.android.domain.model.location.LocationUpdateTrigger
import com.almerel.android.image_edit_tool.util.showCustomDialog
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.post.PostTextBackground
import com.almerel.android.ui.common.location.LocationRequestBottomSheet
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.permission.PermissionReqBottomSheet
import com.almerel.android.ui.common.permission.hasNotificationPermission
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.ui.feeds.mentions.MentionClickSpanDiscussion
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet
import com.almerel.android.ui.signup.fragment.SignupNudgeSheet
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.util.CustomTypeFaceSpan
import com.almerel.android.util.addSpans
import com.almerel.android.util.checkVerified
import com.almerel.android.util.getColorString
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showAllowingStateLoss
import com.almerel.android.util.text.setTruncatingText
import com.almerel.android.videoplayer.player.VideoPlayer
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

class Utils {
    companion object {

        /**
         * Uses the app-specific external Movies folder plus an app-name subfolder, created on
         * demand. getExternalFilesDir returns null when shared storage is unavailable, and the
         * exists check covers a failed mkdirs. In either case the method returns internal
         * filesDir, so callers always get a directory.
         */
        fun getOutputDirectoryForVideo(context: Context): File {
            val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.let { outputDirPath ->
                File(outputDirPath, context.resources.getString(R.string.app_name)).apply { mkdirs() }
            }

            return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
        }

        /**
         * Works like the video variant but under the external Pictures folder, with the same
         * internal filesDir fallback.
         */
        fun getOutputDirectoryForImage(context: Context): File {
            val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { outputDirPath ->
                File(outputDirPath, context.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
        }

        /**
         * Only the first media item's type code decides the result: 1 is video, 2 is text, and 0
         * is image. Unknown codes and an empty list give TYPE_DEFAULT.
         */
        fun getPostTypeFromData(data: MixedFeedData): String {
            return if (data.mediaList.isNotEmpty()) {
                when (data.mediaList[0].type) {
                    1 -> ANALYTICS_TYPE_VIDEO
                    // Several items whose first item has type 0 count as multi-image. For example,
                    // two photos give ANALYTICS_TYPE_MULTI_IMAGE and one photo gives
                    // ANALYTICS_TYPE_IMAGE.
                    0 -> if (data.mediaList.size > 1) ANALYTICS_TYPE_MULTI_IMAGE else ANALYTICS_TYPE_IMAGE
                    2 -> ANALYTICS_TYPE_TEXT
                    else -> TYPE_DEFAULT
                }
            } else {
                TYPE_DEFAULT
            }
        }

        /**
         * Returns the image-tag analytics type only when the first item has type 0 and any item
         * has clickable areas. A null list, an empty list or an untagged list all give null.
         */
        fun getPostTypeForImageTag(data: List<MediaContent>?): String? {
            data?.let {
                if (it.isNotEmpty()) {
                    if (it[0].type == 0) {
                        // Returns from the whole function on the first tagged item found, so the
                        // remaining items are not checked.
                        it.forEach { media ->
                            if (media.clickableAreas.isNotEmpty()) {
                                return ANALYTICS_TYPE_IMAGE_TAG
                            }
                        }
                    }
                }
            }

            return null
        }

        /**
         * Builds a fresh list on each call, pairing each background colour with its matching
         * status bar colour. Only the first entry has the boolean flag set to true.
         */
        fun getBackgroundColors(context: Context): MutableList<PostTextBackground> {
            val backgroundList = mutableListOf<PostTextBackground>()

            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_1), getColorString(context, R.color.status_bar_color_1), true))
            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_2), getColorString(context, R.color.status_bar_color_2), false))
            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_3), getColorString(context, R.color.status_bar_color_3), false))
            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_4), getColorString(context, R.color.status_bar_color_4), false))
            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_5), getColorString(context, R.color.status_bar_color_5), false))
            backgroundList.add(PostTextBackground(getColorString(context, R.color.bg_color_6), getColorString(context, R.color.status_bar_color_6), false))

            return backgroundList
        }

        fun isLinkValid(link: String, host: String): Boolean {
            return (link.contains(host, true) && link.startsWith("http"))
        }

        /**
         * Any exception thrown while looking up the package, including the not-installed case,
         * falls through to a generic view intent for the URL.
         */
        fun openFacebookPage(url: String, context: Context) {
            val uri = Uri.parse(url)
            try {
                val applicationInfo = context.packageManager.getApplicationInfo("com.facebook.katana", 0)
                if (applicationInfo.enabled) {
                    val versionCode = context.packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                    // The intent names no package, so the system chooses which installed handler
                    // opens the URL.
                    val newIntent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(newIntent)
                }
            } catch (ignored: Exception) {
                val newIntent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(newIntent)
            }
        }

        fun openInstagram(context: Context, url: String) {
            val uri = Uri.parse(url)
            try {
                // The launch intent is reused and turned into a view intent carrying the URL. A
                // null intent means no launchable package, and the method then uses the browser
                // path.
                val i: Intent? = context.packageManager.getLaunchIntentForPackage(
                    "com.instagram.android"
                )

                if (i != null) {
                    i.action = Intent.ACTION_VIEW
                    i.data = uri
                    context.startActivity(i)
                } else {
                    openInBrowser(uri, context)
                }
            } catch (e: Exception) {
                openInBrowser(uri, context)
            }
        }

        /**
         * Sends a plain view intent for the URI without any try block, so any failure to start the
         * activity reaches the caller.
         */
        private fun openInBrowser(uri: Uri, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }

        fun openYoutube(context: Context, url: String) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.setPackage("com.google.android.youtube")
            // Queries for handlers before starting the activity, so an uninstalled package goes to
            // the browser path instead of throwing. The catch still covers a start that fails
            // anyway.
            val resolveInfo =
                context.packageManager.queryIntentActivities(intent, 0)
            try {
                if (resolveInfo.size > 0)
                    context.startActivity(intent)
                else
                    openInBrowser(uri, context)
            } catch (ex: Exception) {
                openInBrowser(uri, context)
            }

        }

        fun gotoOnboardActivity(from: Activity, intentType: OnboardIntentType) {
            val intent = Intent(from, OnboardV3Activity::class.java)
            intent.putExtra("complete", true)
            // The enum travels as its ordinal, so the receiving screen must map the number back.
            // Reordering OnboardIntentType constants therefore changes what existing callers send.
            intent.putExtra("ONBOARD_INTENT_TYPE", intentType.ordinal)
            intent.putExtra("isFromFeed", true)

            from.startActivity(intent)
        }

        /**
         * Only "ho" shows ProfileCreationBottomSheet. "seller", null and every other value show
         * CompleteProfileBottomSheet. Each sheet's tag is built from its class simple name.
         */
        fun showCompleteProfileBottomSheet(fragmentManager: FragmentManager, savedUserType: String?, showLogOut: Boolean = false) {
            when {
                savedUserType == "ho" -> {
                    ProfileCreationBottomSheet.newInstance(showLogOut).showAllowingStateLoss(
                        fragmentManager,
                        "Bottom Sheet${ProfileCreationBottomSheet::class.simpleName}"
                    )
                }
                savedUserType == "seller" -> {
                    CompleteProfileBottomSheet.newInstance(showLogOut).showAllowingStateLoss(
                        fragmentManager,
                        "Bottom Sheet${CompleteProfileBottomSheet::class.simpleName}"
                    )
                }
                else -> {
                    CompleteProfileBottomSheet.newInstance(showLogOut).showAllowingStateLoss(
                        fragmentManager,
                        "Bottom Sheet${CompleteProfileBottomSheet::class.simpleName}"
                    )
                }
            }

        }

        /**
         * Returns the sheet it just showed, so the caller can keep a reference to that instance.
         */
        fun showPermissionRequestBottomSheet(fragmentManager: FragmentManager, permission: Permission): PermissionReqBottomSheet {
            val sheet = PermissionReqBottomSheet.newInstance(permission)
            sheet.showAllowingStateLoss(fragmentManager, "Bottom Sheet${PermissionReqBottomSheet::class.simpleName}")
            return sheet
        }

        /**
         * Passes a nullable trigger straight to the sheet's factory.
         */
        fun showLocationRequestBottomSheet(
            fragmentManager: FragmentManager,
            trigger: LocationUpdateTrigger?
        ) {
            LocationRequestBottomSheet
                .newInstance(trigger)
                .showAllowingStateLoss(fragmentManager, "Bottom Sheet${LocationRequestBottomSheet::class.simpleName}")
        }

        /**
         * Returns null only for null input. When the pattern finds no match, it returns a pair of
         * two nulls. Otherwise the first value is the captured id and the second is the full
         * matched URL text.
         */
        fun getYoutubeVideoId(youtubeUrl: String?): Pair<String?, String?>? {
            if (youtubeUrl == null) return null
            var videoId: String? = null

            val pattern = Pattern.compile(YOUTUBE_URL, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(youtubeUrl)
            val oldUrl = if (matcher.find()) {
                // Group 1 captures the id characters after one of the recognised URL prefixes.
                videoId = matcher.group(1)
                var oldVideoId = matcher.group(0)

                // Video ids are 11 characters; cut off anything matched beyond that
                if (videoId != null && videoId.length > 11) {
                    // Rewrites the matched text too, so the second value keeps the same shortened
                    // id as the first.
                    oldVideoId = oldVideoId?.replace(videoId, videoId.substring(0, 11))
                    videoId = videoId.substring(0, 11)
                }
                oldVideoId
            } else {
                null
            }
            return Pair(videoId, oldUrl)
        }

        /**
         * The dialog is created before the click listeners are set, so both buttons can dismiss
         * it. Tapping outside also cancels it, without calling onConfirm.
         */
        fun showUnFollowConfirmDialog(context: Context, username: String, onConfirm: () -> Unit) {
            val viewBinding = CustomUnfollowBinding.inflate(LayoutInflater.from(context), null, false)
            val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_App)
                .setCancelable(true)
                .setView(viewBinding.root).create()

            viewBinding.run {
                // The question mark is added to the name before formatting, so the font span
                // covers both the name and the mark.
                val name = "$username?"
                unfollowMessage.text = context.resources.getString(R.string.unfollow, name)
                unfollowMessage.addSpans(
                    name,
                    CustomTypeFaceSpan(
                        ResourcesCompat.getFont(
                            context,
                            R.font.rubik_regular
                        )
                    ),
                    null
                )
                btnOk.setOnClickListener {
                    // The callback runs before dismiss, so it still runs while the dialog is
                    // showing.
                    onConfirm.invoke()
                    dialog.dismiss()
                }
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        fun openWhatsapp(
            mobile: String,
            action: ProfileAction?,
            userLink: String?,
            context: Context,
            view: View
        ) {
            // Only BLOCK and REPORT have a preset text, and other actions or null send an empty
            // prefix.
            val msg = when (action) {
                ProfileAction.BLOCK -> context.resources.getString(R.string.block_message)
                ProfileAction.REPORT -> context.resources.getString(R.string.report_message)
                else -> ""
            }

            try {
                // The prefilled text is the preset message, two spaces, then the user link.
                context.startActivity(getWhatsAppIntent(mobile, "$msg  $userLink"))
            } catch (e: Exception) {
                // Any failure to start the intent is reported with a centred snackbar instead of
                // being thrown.
                getSnackbarCenterText(view, R.string.please_install_whatsapp_to_contact_us, Snackbar.LENGTH_LONG).show()
            }
        }

        /**
         * With no prepared spannable, the method returns without touching the TextView. With no
         * comment text, the builder stays empty and the view gets that null text, shown as empty.
         */
        fun handlerMentions(
            comment: CommentBase,
            tvComment: TextView,
            listener: CommentItemListener
        ) {
            var spannable: SpannableStringBuilder = SpannableStringBuilder()

            val commentText = comment.comment?.content?.data?.get(0)?.text
            val spannableString = comment.spannableString ?: return

            commentText?.let {
                spannable =
                    SpannableStringBuilder(spannableString)

                val mentionedUsers = comment.comment?.mentionedUsers
                mentionedUsers.run {
                    this?.forEach { mentionUser ->
                        val id = mentionUser.id
                        val firstName = mentionUser.firstName
                        val lastName = mentionUser.lastName ?: ""
                        // The search string is the first name, a space, then the last name or an
                        // empty string. With no last name, the search is "Ana " including the
                        // trailing space.
                        val mentionName = "$firstName $lastName"
                        // indexOf finds only the first occurrence, so a user mentioned twice gets
                        // one clickable span. A name not found in the text is skipped.
                        val startingIndexOfName = spannableString.indexOf(mentionName)
                        if (startingIndexOfName < 0) return@forEach
                        val endingIndexOfName = startingIndexOfName + mentionName.length
                        spannable.setSpan(
                            MentionClickSpanDiscussion(id, listener),
                            startingIndexOfName,
                            endingIndexOfName,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            if (spannable.isEmpty()) {
                tvComment.text = commentText
            } else {
                // The link movement method is needed for the mention click spans to receive taps.
                setTruncatingText(tvComment, spannable)
                tvComment.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun getGalleryIntent(
            type: String,
            collection: Uri? = null,
            allowMultipleContent: Boolean = false
        ): Intent {
            // The collection URI becomes the intent data only when one is given. Otherwise the
            // intent carries no data.
            val intent =
                collection?.let { Intent(Intent.ACTION_GET_CONTENT, it) } ?: Intent(
                    Intent.ACTION_GET_CONTENT
                )
            intent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE,
                allowMultipleContent
            )
            intent.type = type
            return intent
        }

        /**
         * The value must be a floating-point type accepted by %.2f. Locale.ROOT keeps the dot as
         * the decimal separator, so toFloat can parse it. For example, 3.14159 formats to "3.14"
         * and becomes 3.14f.
         */
        fun convertTwoDecimal(value: Any): Float {
            return String.format(Locale.ROOT, "%.2f", value).toFloat()
        }

        fun showVerifiedLogo(logo: ImageView, user: User?) {
            // A null user hides the badge, the same as an unverified one.
            if (user != null && user.checkVerified()) {
                logo.makeVisible()
            } else {
                logo.makeGone()
            }
        }

        fun getVideoPlayerId(videoPlayer: VideoPlayer?): String {
            return ""
        }

        /**
         * The duration is in seconds. For example, 3725 gives hour 1, minute 2 and second 5, which
         * becomes "01:02:05". A value of 125 gives "02:05", and 45 gives "0:45", because a zero
         * minute with no hours prints as a single "0".
         */
        fun formatVideoDuration(duration: Long): String {
            val second = duration.rem(60)
            val hour = duration.div(3600)
            val minute = duration.rem(3600).div(60)

            val secondText = ":${second.getFormattedDurationText()}"
            var hourText = if (hour > 0) hour.getFormattedDurationText() + ":" else ""
            val minuteText = if (hour > 0 || minute > 0) minute.getFormattedDurationText() else "0"

            hourText += minuteText

            return hourText + secondText
        }

        /**
         * Values above 9 print as they are, 1 to 9 get a leading zero, and zero or anything
         * negative prints as "00".
         */
        private fun Long.getFormattedDurationText() =
            if (this > 9) "$this" else if (this > 0) "0$this" else "00"

        /**
         * Uses an expression body, so the result of show is returned to the caller.
         */
        fun showSignupBottomSheet(
            activity: Activity,
            source: String? = null,
            onDismissListener: () -> Unit = {}
        ) =
            SignupNudgeSheet(
                rootView = null,
                activity = activity,
                source = source,
                onDismissListener = onDismissListener
            ).show()

        /**
         * The texts come from the image edit tool module's own R class. The positive callback runs
         * before activity.finish, so it still runs while the activity is alive. The negative
         * callback leaves the activity open.
         */
        fun showDiscardPostCreateFlowAlert(
            activity: Activity,
            onPositiveButtonClick: () -> Unit,
            onNegativeButtonClick: () -> Unit
        ) {
            showCustomDialog(
                context = activity,
                dialogSubTitle = activity.getString(com.almerel.android.image_edit_tool.R.string.discard_post),
                negativeButtonText = activity.getString(com.almerel.android.image_edit_tool.R.string.yes),
                positiveButtonText = activity.getString(com.almerel.android.image_edit_tool.R.string.continue_text),
                positiveButton = {
                    onPositiveButtonClick()
                    activity.finish()
                },
                negativeButton = {
                    onNegativeButtonClick()
                }
            )
        }

        /**
         * Appends the id to a fixed base without escaping it.
         */
        fun getRequirementDeeplink(requirementId: String) =
            "https://shareapp.example/requirements/$requirementId"

        /**
         * Returned by getPostTypeFromData whenever the media list is empty or the first type code
         * is unknown.
         */
        private const val TYPE_DEFAULT = "none"
        const val ANALYTICS_TYPE_VIDEO = "video"
        const val ANALYTICS_TYPE_IMAGE = "image"
        const val ANALYTICS_TYPE_IMAGE_TAG = "imageTags"
        const val ANALYTICS_TYPE_MULTI_IMAGE = "multiImage"
        const val ANALYTICS_TYPE_TEXT = "text"
        const val ANALYTICS_TYPE_NUDGE = "nudge"
        const val ANALYTICS_TYPE_PROMOTED = "promoted"
        const val ANALYTICS_TYPE_REQUIREMENT = "requirement"
        private const val YOUTUBE_URL = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n\\s\\/()]+)"
        /**
         * On API 33 and above, the status comes from the runtime notification permission check.
         * Below that, it comes from the app's notification setting. Either way, the result is the
         * string "enabled" or "disabled".
         */
        fun getNotificationStatus(context: Context): String {
            val areNotificationsEnabled =
                if (isApiLevelOrAbove(Build.VERSION_CODES.TIRAMISU)) {
                    context.hasNotificationPermission()
                } else {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                }

            return if (areNotificationsEnabled) {
                "enabled"
            } else {
                "disabled"
            }

        }
    }
}

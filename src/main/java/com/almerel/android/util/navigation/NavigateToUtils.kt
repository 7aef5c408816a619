/*
 * Turns a NavigationTo destination into the matching screen change for a given Activity.
 * handleNavigation is one large when over the destination. Some branches build an Intent and start
 * it, some hand the activity to a navigation helper that launches on its own, and many build a URL
 * that openUrl resolves together with the supplied activity listener. Its Boolean result tells the
 * caller whether the destination was recognised, so it can be chained with
 * handleFollowCategoriesNavigation, which covers GotoFollowCategories through an
 * ActivityResultLauncher. Two branches start activities for a result, and that result returns to
 * the same activity's onActivityResult under the request code used here.
 */
package com.almerel.android.util.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GoToCommonFeedPost
import com.almerel.android.ui.common.model.navigation.GoToEditShopLocation
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GoToOutReachFlow
import com.almerel.android.ui.common.model.navigation.GoToProfileCompletion
import com.almerel.android.ui.common.model.navigation.GoToShopLocationSearch
import com.almerel.android.ui.common.model.navigation.GoToYoutubeLink
import com.almerel.android.ui.common.model.navigation.GotoAllBadgeList
import com.almerel.android.ui.common.model.navigation.GotoAppSettings
import com.almerel.android.ui.common.model.navigation.GotoCommunityScreen
import com.almerel.android.ui.common.model.navigation.GotoCommunityTab
import com.almerel.android.ui.common.model.navigation.GotoContentLocationChange
import com.almerel.android.ui.common.model.navigation.GotoCreateDiscussion
import com.almerel.android.ui.common.model.navigation.GotoCreatePost
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoDiscussionDetail
import com.almerel.android.ui.common.model.navigation.GotoEditPost
import com.almerel.android.ui.common.model.navigation.GotoEditProfile
import com.almerel.android.ui.common.model.navigation.GotoFeedPost
import com.almerel.android.ui.common.model.navigation.GotoFestivalPoster
import com.almerel.android.ui.common.model.navigation.GotoFollowCategories
import com.almerel.android.ui.common.model.navigation.GotoFollowersList
import com.almerel.android.ui.common.model.navigation.GotoFollowingList
import com.almerel.android.ui.common.model.navigation.GotoFullscreenImage
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.GotoHiredIntroScreen
import com.almerel.android.ui.common.model.navigation.GotoMixedCanvasSimilarPosts
import com.almerel.android.ui.common.model.navigation.GotoNotificationsScreen
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.GotoQnADiscussionDetail
import com.almerel.android.ui.common.model.navigation.GotoReviewUser
import com.almerel.android.ui.common.model.navigation.GotoSaved
import com.almerel.android.ui.common.model.navigation.GotoSeeSimilarPosts
import com.almerel.android.ui.common.model.navigation.GotoSendBirdChat
import com.almerel.android.ui.common.model.navigation.GotoSignup
import com.almerel.android.ui.common.model.navigation.GotoSupportWA
import com.almerel.android.ui.common.model.navigation.GotoWebLink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.navigation.OpenAllSettings
import com.almerel.android.ui.common.model.navigation.OpenLogs
import com.almerel.android.ui.common.model.navigation.OpenPlayStore
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.navigation.discussions.DiscussionsNavigation
import com.almerel.android.ui.navigation.edit.EditCaptionNavigation
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.navigation.feed.FeedNavigation
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.navigation.messaging.SendBirdNavigation
import com.almerel.android.ui.navigation.onboard.OnboardNavigation
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.navigation.search.GlobalSearchNavigation
import com.almerel.android.ui.navigation.settings.ExternalSettingNavigation
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.profilecompletion.navigation.ProfileCompletionNavigation
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.ui.v2.community.WebLinkUrl
import com.almerel.android.url.addSource
import com.almerel.android.util.onBackPress
import com.almerel.android.util.openAppSettings
import com.almerel.android.util.openUrl
import com.almerel.android.util.getWhatsAppIntent
import kotlin.collections.emptyList

/**
 * Request code for the create-discussion screen started with startActivityForResult below. The
 * content-location branch uses the literal 1201 instead, so the two codes must stay distinct for
 * onActivityResult to tell the results apart.
 */
private const val CREATE_DISCUSSION = 1000

/**
 * Returns true when the destination matched a branch and was dispatched, and false for a null
 * destination or any type not listed. GotoFollowCategories is one such type: it is not handled
 * here and falls to else, so the caller must also try handleFollowCategoriesNavigation.
 * activityListener may be null, and it is passed through unchanged to openUrl and to the
 * profile-completion helper.
 */
fun handleNavigation(
    activity: Activity,
    navigateTo: NavigationTo?,
    activityListener: BaseActivityListener?,
): Boolean {
    // The when takes a nullable value, so null matches no branch and reaches else. Branches
    // written without is compare the destination for equality with a single value. Branches
    // written with is test the type and smart-cast navigateTo, so fields such as source and userId
    // can be read.
    when (navigateTo) {
        // Back handling goes through the shared onBackPress helper with this activity rather than
        // calling the activity directly.
        GoBack -> onBackPress(activity)
        OpenPlayStore -> ExternalSettingNavigation.openPlayStore(activity)
        // A plain startActivity is used because no result is expected back, unlike the
        // content-location and create-discussion branches.
        GotoCreatePost -> activity.startActivity(CreatePostActivity.getIntent(activity, true))
        is GotoPostRequirement -> activity.startActivity(ProfileNavigation.getPostRequirementIntent(activity, navigateTo.source))
        // Like several branches below, this one passes the activity to a helper that performs the
        // launch itself, so no Intent is built here.
        OpenLogs -> DeviceLog.showLogList(activity)
        is GotoAllBadgeList -> activity.startActivity(ProfileNavigation.getAllBadgeListIntent(activity, navigateTo.source))
        is OpenAllSettings -> ProfileNavigation.showSettings(
            activity,
            navigateTo.title,
            navigateTo.settingsMode
        )

        // isFromFeed is fixed to true for every caller, whatever screen the destination came from.
        GotoSignup -> OnboardNavigation.startSignupFlow(activity, isFromFeed = true)
        // Opens the system settings for this app through an Activity extension, not through an
        // Intent built in this function.
        GotoAppSettings -> activity.openAppSettings()
        is GotoFestivalPoster -> activity.startActivity(
            ProfileNavigation.getFestivalBannerNavigationIntent(
                activity,
                navigateTo.source
            )
        )

        is GotoProfile -> activity.openUrl(
            activityListener,
            ProfileNavigation.getProfileUrl(navigateTo.userId, navigateTo.source, navigateTo.params)
        )

        is GotoEditProfile -> SettingsNavigation.openEditProfile(activity, navigateTo.user)
        is GotoFollowersList -> activity.startActivity(
            ProfileNavigation.getFollowersListIntent(
                activity,
                navigateTo.userId
            )
        )

        is GotoFollowingList -> activity.startActivity(
            ProfileNavigation.getFollowingListIntent(
                activity,
                navigateTo.userId
            )
        )

        is GotoSendBirdChat -> activity.startActivity(
            SendBirdNavigation.onClickOnChannel(
                activity,
                navigateTo.channelLink,
                navigateTo.userBlocked,
                navigateTo.receiverId,
                navigateTo.receiverName,
                navigateTo.initialMessage,
                navigateTo.source
            )
        )

        is GotoContentLocationChange -> activity.startActivityForResult(
            ProfileNavigation.getChangeContentLocationIntent(activity),
            1201
        )

        is GotoFullscreenImage -> activity.startActivity(
            MediaNavigation.getFullscreenImageIntent(
                activity,
                navigateTo.url,
                navigateTo.initialPosition
            )
        )

        is GotoDiscussionDetail -> activity.openUrl(
            activityListener,
            DiscussionsNavigation.getDiscussionDetailUrl(
                navigateTo.discussionId,
                navigateTo.source,
                navigateTo.commentId
            )
        )


        is GotoQnADiscussionDetail -> activity.openUrl(
            activityListener,
            DiscussionsNavigation.getQnADiscussionDetailUrl(
                navigateTo.questionId,
                navigateTo.answerId,
                navigateTo.source,
                navigateTo.commentId
            )
        )


        is GotoDeeplink -> activity.openUrl(
            activityListener,
            navigateTo.url
        )

        is GotoGlobalSearch -> activity.startActivity(
            GlobalSearchNavigation.getSearchIntent(
                activity,
                navigateTo.hashtag,
                navigateTo.flow,
                navigateTo.source,
                navigateTo.isAnnotation
            )
        )

        is GotoFeedPost -> activity.openUrl(
            activityListener,
            FeedNavigation.getPostUrl(
                id = navigateTo.id,
                source = navigateTo.source,
                url = navigateTo.url,
                singlePost = false,
                videoStartPosition = navigateTo.startFrom,
                showVideoControls = true
            )
        )

        // The community tab can only be opened from the home screen
        is GotoCommunityTab -> if (activityListener is HomeActivityListener) {
            // The tab id is turned into a string to serve as the Url id, with type COMMUNITY_TAB,
            // and the source is then appended with addSource. When the listener is not a
            // HomeActivityListener this if does nothing, yet the function still returns true
            // below.
            activity.openUrl(
                activityListener,
                Url(
                    id = navigateTo.tabId.toString(),
                    type = UrlType.COMMUNITY_TAB
                ).addSource(navigateTo.source)
            )
        }

        is GoToYoutubeLink -> activity.startActivity(
            MediaNavigation.getYoutubeLinkIntent(
                activity,
                navigateTo.youtubeLink,
                navigateTo.postId,
                navigateTo.source
            )
        )

        is GoToFullscreenVideo -> MediaNavigation.goToMediaFullScreen(
            activity = activity,
            media = navigateTo.mediaData,
            postId = navigateTo.postId,
            user = null,
            source = navigateTo.source
        )

        is GotoCommunityScreen -> activity.openUrl(
            activityListener,
            DiscussionsNavigation.getCommunityUrl(navigateTo.source, navigateTo.deeplinkId)
        )

        is GotoSaved -> SettingsNavigation.openSaved(activity, navigateTo.source)
        is GoToProfileCompletion -> ProfileCompletionNavigation.navigateToProfileCompletion(
            activity,
            activityListener,
            navigateTo.source
        )

        is GotoEditPost -> activity.startActivity(
            EditCaptionNavigation.getEditCaptionIntent(
                activity,
                navigateTo.postData,
                navigateTo.thumbnail,
                navigateTo.mediaType,
                navigateTo.postId
            )
        )

        is GotoCreateDiscussion -> {
            // An explicit Intent to CreateDiscussionActivity is built here rather than through a
            // navigation helper, so its extras are set directly in this branch.
            val intent = Intent(activity, CreateDiscussionActivity::class.java)
            // The tab id extra is added only when tabId is non-null. With a null tabId the started
            // activity finds no bundle_tab_id extra at all, rather than an extra holding null.
            navigateTo.tabId?.let {
                intent.putExtra("bundle_tab_id", it)
            }
            // Started for a result with CREATE_DISCUSSION, so the outcome returns to this
            // activity's onActivityResult under that code.
            activity.startActivityForResult(
                intent,
                CREATE_DISCUSSION
            )
        }

        is GoToCommonFeedPost ->
            activity.openUrl(
                activityListener,
                FeedFullScreenNavigation.getMixedFeedUrl(
                    navigateTo.startPosition,
                    emptyList(),
                    navigateTo.dataType,
                    navigateTo.source,
                    null,
                    navigateTo.id,
                    navigateTo.requestPage,
                    navigateTo.adId
                )
            )

        is GotoWebLink -> (navigateTo.manager as WebLinkUrl)
            .handleWebLinkUrl(activity,
                navigateTo.webLink,
                navigateTo.source,
                navigateTo.id)

        is GotoReviewUser -> activity.startActivity(
            ProfileNavigation.getAddReviewIntent(activity, source = "profile",
            reviewPath = navigateTo.reviewPath))

        is GotoHiredIntroScreen -> activity.startActivity(
            RequirementsNavigation.getHireIntroNavigation(activity, navigateTo.source))

        is GotoNotificationsScreen -> activity.startActivity(
            ProfileNavigation.getNotificationsScreenIntent(activity, navigateTo.source)
        )

        is GotoGenericWebView -> activity.openUrl(activityListener, Url(navigateTo.url, UrlType.GENERIC_WEB_VIEW_URL))

        is GotoSeeSimilarPosts -> activity.openUrl(activityListener, FeedNavigation.getSeeSimilarPostsUrl(
            postId = navigateTo.postId,
            mediaId = navigateTo.mediaId
        ))

        is GotoMixedCanvasSimilarPosts -> activity.openUrl(activityListener, FeedNavigation.getMixedFeedSeeSimilarPostsUrl(
            postId = navigateTo.postId,
            mediaId = navigateTo.mediaId
        ))

        is GotoSupportWA -> {
            // The phone number is a fixed string and only the message text comes from the
            // destination. Both are passed to getWhatsAppIntent, and the resulting Intent is
            // started directly.
            activity.startActivity(getWhatsAppIntent("910000000000", navigateTo.msg))
        }

        is GoToOutReachFlow -> {
            // The outreach web view gets the destination's url and source unchanged.
            OutReachNavigation.goToOutReachWebView(activity, navigateTo.url, navigateTo.source)
        }

        // Matched by equality like GoBack, so this destination carries no data. The map screen is
        // opened with only the activity.
        GoToEditShopLocation -> {
            OnboardNavigation.goToShopLocationMapScreen(activity)
        }

        // Matched by equality like the branch above. The search screen also receives nothing
        // beyond the activity.
        GoToShopLocationSearch -> {
            OnboardNavigation.goToShopLocationSearchScreen(activity)
        }

        else -> return false
    }
    // Every matched branch reaches this line, including the community-tab case that opened
    // nothing, so true means only that the destination was recognised. Only else returns false.
    return true
}


/**
 * Handles the one destination that has to go through a caller-owned ActivityResultLauncher, so its
 * result arrives in the callback registered with that launcher. The launcher must already be
 * registered before launch is called. Returns true only for GotoFollowCategories, and false for
 * null or any other destination.
 */
fun handleFollowCategoriesNavigation(
    activity: Activity,
    resultLauncher: ActivityResultLauncher<Intent>,
    navigateTo: NavigationTo?,
): Boolean {
    // Unlike handleNavigation, this when is used as an expression, so each branch's last value is
    // the result.
    return when (navigateTo) {
        is GotoFollowCategories -> {
            // An explicit Intent to PostActivity. The extra keys set below are the contract with
            // that activity, so renaming one on either side loses the value.
            val intent = Intent(activity, PostActivity::class.java)
            // intent_url_data carries the destination's url, and from carries its source.
            intent.putExtra("intent_url_data", navigateTo.url)
            intent.putExtra("from", navigateTo.source)
            // Launching through resultLauncher, rather than startActivityForResult, routes the
            // result to the launcher's registered callback instead of onActivityResult.
            resultLauncher.launch(intent)
            true
        }
        else -> false
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("handleNavigationOf")
fun Activity.handleNavigation(
    navigateTo: NavigationTo?,
    activityListener: BaseActivityListener?,
): Boolean = handleNavigation(this, navigateTo, activityListener)

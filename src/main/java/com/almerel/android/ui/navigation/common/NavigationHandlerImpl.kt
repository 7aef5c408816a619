/*
 * Turns an in-app deep-link Url into a NavigationAction: either a FragmentNavigation (a
 * destination id with an argument Bundle) or a TabNavigation for the profile tab.
 * getNavigationAction rejects URLs that are not nested deep links, dispatches on url.type to a
 * private builder or inline branch, and then fills in the caller's source if the chosen
 * destination left "source" unset. Most builders only read query values from the Url. The profile
 * builder also suspends: it reads a session-scoped user cache and, on a miss, fetches the user
 * through ApiServices and writes the result back to that cache. An unhandled type, a non-nested
 * URL or a failed profile fetch yields null.
 */
package com.almerel.android.ui.navigation.common

import androidx.core.os.bundleOf
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.addcategory.fragment.CategoryPageContainerFragment
import com.almerel.android.ui.addcategory.data.getDataTypeForCategoryPage
import com.almerel.android.ui.home.v2.feed.mixed.data.data.getMixedFeedDataForReqType
import com.almerel.android.ui.home.v2.feed.mixed.data.data.getMixedFeedDataUrl
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.almerel.android.ui.navigation.common.NavigationAction.FragmentNavigation
import com.almerel.android.ui.navigation.common.NavigationAction.TabNavigation
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementCreditsData
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.url.getValue
import com.almerel.android.util.getSourceFromUrl
import com.almerel.android.util.isNestedDeeplink
import com.almerel.android.util.filter.getSelectedFilters
import javax.inject.Inject

/**
 * Dependencies are injected. kvStorage supplies the stored user model and the access key,
 * sessionStorage holds the per-session profile cache, and apiServices is used only for the profile
 * fetch.
 */
class NavigationHandlerImpl @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val sessionStorage: SessionStorage,
) : NavigationHandler {

    /**
     * Returns null for unhandled types, so callers must treat null as "no in-app navigation". The
     * source argument seeds the post, mixed-canvas and profile builders and is the fallback for
     * every other FragmentNavigation.
     */
    override suspend fun getNavigationAction(url: Url, source: String?): NavigationAction? {
        // The nested-deeplink check runs before the type is read, so non-nested URLs never reach
        // any builder or network call.
        if (!url.isNestedDeeplink())
            return null
        val action = when (url.type) {
            UrlType.POST -> getActionForPost(url, source)
            UrlType.POSTS_MIXED_CANVAS -> getActionForPostMixedFeedCanvas(url, source)
            // The product id travels under the key "url", not an id key. ad_id is null when the
            // query lacks it.
            UrlType.PRODUCT_DETAILS -> FragmentNavigation(
                R.id.product_details_screen, bundleOf(
                    "url" to url.id,
                    "ad_id" to url.getValue<String>("ad_id")
                )
            )
            UrlType.DISCUSSION_DETAIL -> getActionForDiscussionDetail(url)
            UrlType.QNA_PAGE -> getActionForDiscussionQnA(url)
            UrlType.REQUIREMENT -> getActionForRequirement(url)
            UrlType.REQUIREMENT_CONFIRM_HIRE -> getActionForRequirementConfirmHire(url)
            UrlType.REQUIREMENT_SHARE_INTEREST -> getActionForRequirementShareInterest(url)
            UrlType.REQ_INTEREST_OR_CREDITS -> getActionForConfirmInterestOrCreditsScreen(url)
            // Both listing types share one builder; getMixedFeedDataForReqType decides which
            // endpoint and data type each gets.
            UrlType.ALL_REQUIREMENTS, UrlType.MY_REQUIREMENTS -> getActionForRequirementListing(url)
            UrlType.CATEGORY_HASHTAG_PAGE, UrlType.CATEGORY_PAGE -> getActionForCategoryPage(url)
            UrlType.SEE_SIMILAR_POSTS -> getActionForSeeSimilarPosts(url)
            UrlType.MIXED_CANVAS_SIMILAR_POSTS -> getActionForDiscussionSimilarPosts(url)
            // The trailing comma after USER_HIRES is legal in a Kotlin when-condition list. All
            // six profile-related types share one suspend builder.
            UrlType.USER_PROFILE, UrlType.USER_PROFILE_DETAILS, UrlType.USER_PROFILE_HANDLE, UrlType.PROFILE_REVIEWS,
            UrlType.ANSWERS_TAB, UrlType.USER_HIRES,
            -> {
                getActionForProfile(url, source)
            }
            // Four boards share system_mixed_board_screen and are told apart only by the data_type
            // string passed here.
            UrlType.PROFESSIONALS_BOARD -> {
                getActionForSystemsBoard(url, R.id.system_mixed_board_screen, "professionals_feed")
            }
            UrlType.PRODUCTS_BOARD -> {
                // Products and designs boards rely on the default data type "system_collection".
                getActionForSystemsBoard(url, R.id.products_board_screen)
            }
            UrlType.DESIGNS_BOARD -> {
                getActionForSystemsBoard(url, R.id.designs_board_screen)
            }
            UrlType.REQ_BOARD -> {
                getActionForSystemsBoard(url, R.id.system_mixed_board_screen, "system_collection_requirements")
            }
            UrlType.INTERESTS_BOARD -> {
                getActionForSystemsBoard(url, R.id.system_mixed_board_screen, "system_collection_interests")
            }
            UrlType.PROJECTS_BOARD -> {
                getActionForSystemsBoard(url, R.id.system_mixed_board_screen, "system_collection_projects")
            }
            UrlType.WEB_VIEW_FLOW -> {
                FragmentNavigation(
                    R.id.checkout_screen, bundleOf("url" to url.id)
                )
            }
            UrlType.ALL_CATEGORIES_PRODUCTS -> {
                // No query value supplies data_type here; it is fixed to "products". If the URL
                // has no source, the caller's source is filled in afterwards.
                FragmentNavigation(
                    R.id.all_categories_screen, bundleOf(
                        "data_type" to "products",
                        "source" to url.getValue<String>("source")
                    )
                )
            }
            UrlType.FEED -> {
                // This local source shadows the function parameter inside this branch only. It is
                // stored in commonFeedData, not in the bundle's "source" key.
                val source = url.getSourceFromUrl("deeplink")
                // tab_id wins over feedId. When both are absent, tabId is null and the bundle
                // source becomes the literal "generic_feed_null".
                val tabId = url.getValue<String>("tab_id") ?: url.getValue<String>("feedId")
                val title = url.getValue<String>("title")

                val commonFeedData = CommonFeedData(
                    title = title,
                    source = source,
                    tabId = tabId,
                    deeplink = url.id
                )

                FragmentNavigation(
                    R.id.inner_mixed_feed_screen, bundleOf(
                        "data_type" to "mixed_feed_standalone",
                        "end_point" to getMixedFeedDataUrl(url),
                        "snack_bar_bottom_padding" to false,
                        "source" to "generic_feed_$tabId",
                        "title" to title,
                        "mixed_feed_extra_data" to commonFeedData,
                        "ad_id" to url.getValue<String>("ad_id")
                    )
                )
            }
            // The dashboard uses a fixed endpoint and fixed bundle source "dashboard". The
            // URL-derived source is only carried inside CommonFeedData.
            UrlType.SP_DASHBOARD -> {
                val source = url.getSourceFromUrl("deeplink")
                val commonFeedData = CommonFeedData(
                    source = source,
                )

                FragmentNavigation(
                    R.id.inner_mixed_feed_screen, bundleOf(
                        "data_type" to "sp_dashboard",
                        "end_point" to "v1/vendor/dashboard",
                        "snack_bar_bottom_padding" to false,
                        "source" to "dashboard",
                        "mixed_feed_extra_data" to commonFeedData,
                    )
                )
            }
            UrlType.COMMUNITY_TAB, UrlType.DISCUSSION_FEED -> {
                val source = url.getSourceFromUrl("deeplink")
                // url.id is handed to the community tabs screen as the tab to open.
                FragmentNavigation(
                    R.id.community_tabs_screen, bundleOf(
                        "deeplink_tab_id" to url.id, "source" to source
                    )
                )
            }
            UrlType.MY_POSTS_FEED -> {
                val source = url.getSourceFromUrl("deeplink")
                // This is the only one of these branches where the bundle source comes straight
                // from getSourceFromUrl.
                FragmentNavigation(
                    R.id.inner_mixed_feed_screen, bundleOf(
                        "data_type" to "my_posts_feed",
                        "end_point" to "v1/users/me/feed",
                        "snack_bar_bottom_padding" to false,
                        "source" to source
                    )
                )
            }
            UrlType.MANAGE_LEADS -> {
                getActionForManageLeads(url)
            }
            else -> return null
        }
        // Fall back to the caller's source when the destination did not set one
        if (action is FragmentNavigation && action.arguments.getString("source") == null) {
            // A null source is stored as an explicit null, which still reads back as null. For
            // example, PRODUCT_DETAILS sets no source key, so it receives the caller's value.
            // TabNavigation results never pass through this fallback.
            action.arguments.putString("source", source)
        }
        return action
    }

    private fun getActionForPost(url: Url, source: String?): FragmentNavigation {
        // The caller's source, or "deeplink", is the default that getSourceFromUrl uses when the
        // URL carries none.
        val source = url.getSourceFromUrl(source ?: "deeplink")
        // The explicit Long keeps the bundle value typed as Long even when the query omits the
        // position.
        val videoStartPosition = url.getValue<Long>("video_start_position") ?: 0.toLong()
        val showVideoControls = url.getValue<Boolean>("show_controls") ?: false
        val postUrl = url.getValue<String>("url")

        return FragmentNavigation(
            R.id.shared_home_screen, bundleOf(
                "url" to postUrl,
                "post_id" to url.id,
                "source" to source,
                "video_start_position" to videoStartPosition,
                "show_video_controls" to showVideoControls,
                "is_tab_screen" to false
            )
        )
    }

    private fun getActionForPostMixedFeedCanvas(url: Url, source: String?): FragmentNavigation {
        // Same source defaulting as the post builder, so a source on the URL overrides the
        // caller's.
        val source = url.getSourceFromUrl(source ?: "deeplink")
        val dataType = url.getValue<String>("data_type") ?: "deeplink_feed"
        val endPoint = url.getValue<String>("bundle_url") ?: ""
        val deeplinkFeedData = FeedFullScreenNavigation.getFeedFsData(url, source)

        return FragmentNavigation(
            R.id.inner_mixed_feed_screen, bundleOf(
                "end_point" to endPoint.ifEmpty { url.getValue<String>("postId") ?: "" },
                "source" to source,
                "data_type" to dataType,
                "snack_bar_bottom_padding" to false,
                "mixed_feed_extra_data" to deeplinkFeedData,
                "ad_id" to url.getValue<String>("ad_id"),
                "deeplink_url" to url.id
            )
        )
    }

    private fun getActionForDiscussionDetail(url: Url): NavigationAction {
        val discussionId = url.id
        // Defaults to "discussion_detail" rather than "deeplink" when the URL has no source.
        val source = url.getSourceFromUrl("discussion_detail")
        val commentId = url.getValue<String>("commentId")

        return FragmentNavigation(
            R.id.discussion_detail_screen, bundleOf(
                "discussion_id" to discussionId,
                "source" to source,
                "comment_id" to commentId
            )
        )
    }

    /**
     * Opens the question screen with an optional answer and comment to focus. Source is fixed, so
     * the caller's source is never applied here.
     */
    private fun getActionForDiscussionQnA(url: Url): NavigationAction {
        val discussionId = url.id
        val answerId = url.getValue<String>("answer_id")

        // The comment id is read from the camelCase key "commentId", unlike the snake_case
        // "answer_id".
        val commentId = url.getValue<String>("commentId")

        return FragmentNavigation(
            R.id.community_detail_screen, bundleOf(
                "question_id" to discussionId,
                "answer_id" to answerId,
                "source" to "discussion_detail",
                "comment_id" to commentId,
            )
        )
    }

    private fun getActionForRequirement(url: Url): NavigationAction {
        val source = url.getSourceFromUrl("deeplink")
        // The filter object is put straight into the bundle, so it must be a type bundleOf
        // accepts, or bundleOf throws IllegalArgumentException.
        val filterRequest = url.getValue<FilterRequest>("selected_filters")
        return FragmentNavigation(
            R.id.requirement_detail_screen, bundleOf(
                "requirement_id" to url.id,
                "source" to source,
                "selected_filters" to filterRequest,
                "ad_id" to url.getValue<String>("ad_id")
            )
        )
    }

    private fun getActionForRequirementListing(url: Url): NavigationAction {
        val source = url.getSourceFromUrl("deeplink")
        // The pair is destructured as endpoint first, data type second; swapping the order would
        // send each value under the wrong key.
        val (endPoint, dataType) = getMixedFeedDataForReqType(url)
        return FragmentNavigation(
            R.id.requirements_screen, bundleOf(
                "end_point" to endPoint,
                "source" to source,
                "data_type" to dataType,
                "ad_id" to url.getValue<String>("ad_id")
            )
        )
    }

    private fun getActionForCategoryPage(url: Url): NavigationAction {
        val source = url.getSourceFromUrl("deeplink")
        val dataType = getDataTypeForCategoryPage(url)
        val tabId = url.getValue<String>("bundle_tab_id")
        // The screen name is derived from the resolved data type, so both must be computed from
        // the same URL.
        val screen = CategoryPageContainerFragment.getScreenName(dataType)
        // Only the exact string "true" sets isFollow. Absence or any other value gives false.
        val isFollow = url.getValue<String>("follow") == "true"

        return FragmentNavigation(
            R.id.category_screen, bundleOf(
                "category_id" to url.id,
                "tab_id" to tabId,
                "is_follow" to isFollow,
                "screen_name" to screen,
                "source" to source,
                "data_type" to dataType,
            )
        )
    }

    private fun getActionForSeeSimilarPosts(url: Url): NavigationAction {
        // The user id comes from the locally stored user_profile model and is null when none is
        // stored.
        val userId = kvStorage.getModel("user_profile", User::class.java)?.id
        // A missing id becomes "", which is still passed to getMoreLikeThisPostsUrl.
        val postId = url.id ?: ""
        val mediaId = url.getValue<String>("media_id")
        val dataType = url.getValue<String>("data_type")

        return FragmentNavigation(
            R.id.similar_screen, bundleOf(
                "user_id" to userId,
                "post_id" to postId,
                "data_type" to (dataType ?: "see_similar"),
                "url" to ApiServices.getMoreLikeThisPostsUrl(postId, mediaId),
                "source" to "more_like_this_snippet",
                "show_appbar" to true,
            )
        )
    }

    /**
     * Uses the same similar-posts URL as getActionForSeeSimilarPosts but opens it in the inner
     * mixed feed, with no user id.
     */
    private fun getActionForDiscussionSimilarPosts(url: Url): NavigationAction {
        val postId = url.id ?: ""
        val mediaId = url.getValue<String>("media_id")
        val dataType = url.getValue<String>("data_type") ?: "see_similar"

        return FragmentNavigation(
            R.id.inner_mixed_feed_screen, bundleOf(
                "data_type" to dataType,
                "end_point" to ApiServices.getMoreLikeThisPostsUrl(postId, mediaId),
                "snack_bar_bottom_padding" to false,
                "source" to "more_like_this_snippet",
                "ad_id" to url.getValue<String>("ad_id")
            )
        )
    }

    private suspend fun getActionForProfile(url: Url, source: String?): NavigationAction? {
        // An explicit userId query value overrides the URL's own id.
        val userId = url.getValue<String>("userId") ?: url.id
        var user = if (userId != null) {
            // The session data object is dereferenced without a null check; its userMap acts as
            // the per-session user cache.
            sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[userId]
        } else null

        // USER_PROFILE and USER_PROFILE_HANDLE map to null, which becomes selected_tab 0 below.
        val currentTab = when (url.type) {
            UrlType.USER_PROFILE_DETAILS -> ProfileFragmentType.DETAILS
            UrlType.PROFILE_REVIEWS -> ProfileFragmentType.REVIEWS
            UrlType.ANSWERS_TAB -> ProfileFragmentType.ANSWERS
            UrlType.USER_HIRES -> ProfileFragmentType.HIRES
            else -> null
        }

        var isOwnProfile: Boolean = false
        var profileVisitInfo: ProfileVisitInfo? = null
        // Only two param keys are read. If a key repeats, the last entry wins. A
        // profile_visit_info of another type is silently dropped by the safe cast.
        url.params?.forEach { param ->
            when (param.key) {
                "is_own_profile" -> isOwnProfile = param.value as Boolean
                "profile_visit_info" -> profileVisitInfo = param.value as? ProfileVisitInfo
            }
        }

        // args is built before any fetch, so its contents do not depend on whether the user was
        // cached.
        val args = bundleOf(
            "user_id" to userId,
            "is_own_profile" to isOwnProfile,
            "selected_tab" to (currentTab?.ordinal ?: 0),
            "profile_visit_info" to profileVisitInfo,
            "source" to source,
            "ad_id" to url.getValue<String>("ad_id")
        )

        // The network is hit only on a cache miss with a known id. A successful result is written
        // back, so the next navigation to the same user skips the request.
        if (user == null && userId != null) {
            try {
                // A missing access key is sent as an empty token rather than skipping the call.
                val token = kvStorage.getString("user_access_key") ?: ""
                val resp = apiServices.getUserProfile(token, userId, "profile")
                val profileUser = resp.user
                if (profileUser != null) {
                    user = profileUser
                    sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[userId] = profileUser
                }
            } catch (e: Exception) {
                // Any failure, including a network error, aborts the whole navigation with null.
                // No fallback to the own-profile tab happens in this case.
                return null
            }
        }

        // user is null here when there is no user id or the response had no user. The profile tab
        // opens with is_own_profile forced to true by mutating args.
        return if (user == null) {
            TabNavigation(R.id.profile, args.apply { this.putBoolean("is_own_profile", true) })
        } else {
            FragmentNavigation(
                BaseNavigationUtils.getProfileDestinationIdForUser(user),
                args
            )
        }
    }

    private fun getActionForRequirementShareInterest(url: Url): NavigationAction {
        // The Requirement object is passed through unchanged; a missing value yields a null bundle
        // entry.
        val requirement = url.getValue<Requirement>("requirement")

        return FragmentNavigation(
            R.id.confirm_hire_interest_screen, bundleOf(
                "requirement" to requirement,
            )
        )
    }

    private fun getActionForRequirementConfirmHire(url: Url): NavigationAction {
        val requirement = url.getValue<Requirement>("requirement")
        // Both objects come from URL params, not from the network, so the caller must attach them
        // before navigating.
        val spUser = url.getValue<SPUser>("sp_user")

        return FragmentNavigation(
            R.id.confirm_hire_screen, bundleOf(
                "requirement" to requirement,
                "sp_user" to spUser
            )
        )
    }

    private fun getActionForConfirmInterestOrCreditsScreen(url: Url): NavigationAction {
        // The credits data is forwarded as-is under the same key it was read from.
        val requirementCreditsData = url.getValue<RequirementCreditsData>("req_credits_data")

        return FragmentNavigation(
            R.id.confirm_interest_or_credits_screen, bundleOf(
                "req_credits_data" to requirementCreditsData
            )
        )
    }

    /**
     * dataType defaults to "system_collection". show_toolbar defaults to true, and the fallback
     * source is "system collection", with a space.
     */
    private fun getActionForSystemsBoard(url: Url, destinationId: Int, dataType: String = "system_collection"): NavigationAction {
        val title = url.getValue<String>("title")
        val filters = getSelectedFilters(url)
        val showToolbar = url.getValue<Boolean>("show_toolbar") ?: true
        val source = url.getSourceFromUrl("system collection")
        val deeplinkUrl = url.id

        return FragmentNavigation(
            destinationId, bundleOf(
                "source" to source,
                "data_type" to dataType,
                "show_toolbar" to showToolbar,
                "selected_filters" to filters,
                "screen_title" to title,
                "title" to title,
                "deeplink_url" to deeplinkUrl,
                "ad_id" to url.getValue<String>("ad_id")
            )
        )
    }

    private fun getActionForManageLeads(url: Url): NavigationAction {
        val source = url.getSourceFromUrl("deeplink")
        // For this type, url.id identifies which leads tab to open.
        val tabId = url.id
        // Filters are parsed the same way as for the system boards, so both screens read the same
        // "selected_filters" format.
        val filters = getSelectedFilters(url)

        return FragmentNavigation(
            R.id.manage_leads_screen, bundleOf(
                "tab_id" to tabId,
                "selected_filters" to filters,
                "source" to source,
                "ad_id" to url.getValue<String>("ad_id")
            )
        )
    }
}

/*
 * Routes a deeplink to the first processor in handlers that recognises it. processDeeplink parses
 * the string once with Uri, gathers every query parameter name with all of its values, and offers
 * the path segments and that map to each processor in list order. A non-null result ends the
 * search immediately, so list position decides which type wins when two processors accept the same
 * link. Null comes back only after all of them decline.
 */
package com.almerel.android.deeplink.handler

import android.net.Uri
import com.almerel.android.url.community.QnADiscussionUrlProcessor

class DeeplinkHandler {
    /**
     * Processors are asked top to bottom, so moving an entry can change which UrlType a link
     * resolves to. The list is built once per DeeplinkHandler and reused across calls.
     */
    private val handlers: List<DeeplinkUrlProcessor> = listOf(
        IxlatroEventTriggerUrlProcessorImpl(),
        AllCategoryScreenUrlProcessorImpl(),
        CategoryPageUrlProcessorImpl(),
        FollowCategoriesUrlProcessorImpl(),
        HashTagPageUrlProcessorImpl(),
        AllCollectionsUrlProcessorImpl(),
        BuyCreditsUrlProcessorImpl(),
        DesignsTabUrlProcessorImpl(),
        DiscoverPeopleUrlProcessorImpl(),
        DiscoverPostUrlProcessorImpl(),
        DiscoverProfessionalUrlProcessorImpl(),
        CommunityTabUrlProcessorImpl(),
        DiscussionDetailsUrlProcessorImpl(),
        DiscussionsUrlProcessorImpl(),
        FeedStandaloneTabUrlProcessorImpl(),
        FeedTabUrlProcessorImpl(),
        StoresFeedUrlProcessorImpl(),
        InviteUserUrlProcessorImpl(),
        MutualContactFlowUrlProcessorImpl(),
        AllowNotificationUrlProcessorImpl(),
        NotificationScreenUrlProcessorImpl(),
        FullScreenNudgeUrlProcessorImpl(),
        OnboardUrlProcessorImpl(),
        OutReachProUrlProcessorImpl(),
        OutReachUserUrlProcessorImpl(),
        OutReachUsersUrlProcessorImpl(),
        CreatePostUrlProcessorImpl(),
        EditPostUrlProcessorImpl(),
        MyPostsFeedUrlProcessorImpl(),
        PostUrlProcessorImpl(),
        PromotedPostUrlProcessorImpl(),
        ProductDetailsUrlProcessorImpl(),
        ShopUrlProcessorImpl(),
        ProfileCompletionUrlProcessorImpl(),
        ProfileHandleUrlProcessorImpl(),
        ProfileViewsUrlProcessorImpl(),
        SpDashboardUrlProcessorImpl(),
        UserIdUrlProcessorImpl(),
        UsersIdUrlProcessorImpl(),
        SPAnswersTabUrlProcessorImpl(),
        SelfAnswersTabUrlProcessorImpl(),
        UserAnswersTabUrlProcessorImpl(),
        ProSavedPostUrlProcessorImpl(),
        UserSavedPostUrlProcessorImpl(),
        UsersSavedPostUrlProcessorImpl(),
        ProfileDetailsUrlProcessorImpl(),
        MyHiresUrlProcessorImpl(),
        ProfileHandleHireUrlProcessorImpl(),
        UserHireUrlProcessorImpl(),
        UsersHireUrlProcessorImpl(),
        AddReviewUrlProcessorImpl(),
        ReviewProfileHandleUrlProcessorImpl(),
        ReviewUserIdUrlProcessorImpl(),
        ReviewUsersIdUrlProcessorImpl(),
        SelfReviewTabUrlProcessorImpl(),
        ReferenceUrlProcessorImpl(),
        CreateRequirementUrlProcessorImpl(),
        CreateRequirementsOldUrlProcessorImpl(),
        FeedbackUrlProcessorImpl(),
        GetHiredIntroUrlProcessorImpl(),
        ManageLeadsUrlProcessorImpl(),
        MyRequirementsUrlProcessorImpl(),
        ProHireUrlProcessorImpl(),
        RequirementByIdUrlProcessorImpl(),
        RequirementUnlockUrlProcessorImpl(),
        RequirementsUrlProcessorImpl(),
        SearchDesignsUrlProcessorImpl(),
        SearchInterestsUrlProfileImpl(),
        SearchProductsUrlProcessorImpl(),
        SearchProfessionalsUrlProcessorImpl(),
        SearchProjectsUrlProcessorImpl(),
        SearchQnAUrlProcessorImpl(),
        SearchRequirementUrlProcessorImpl(),
        SearchUrlProcessorImpl(),
        FestivalShareUrlProcessorImpl(),
        UserSignInUrlProcessorImpl(),
        // Not annotated: the question links' processor is asked through its own matches().
        object : DeeplinkUrlProcessor {
            private val qna = QnADiscussionUrlProcessor()
            // Looks only at the raw url and ignores pathParts and qParams; returning null lets the
            // outer loop continue to the next entry.
            override fun processDeeplink(url: String, pathParts: List<String>, qParams: Map<String, List<String>>?): Url? =
                if (qna.matches(url)) qna.handle(url) else null
        },
    )

    fun processDeeplink(deeplink: String): Url? {
        // The deeplink is parsed as given: path segments and query values are decoded once when
        // read, and processors receive the original deeplink as their url argument.
        val uri = Uri.parse(deeplink)
        // For a repeated key such as tag=a&tag=b the map holds [a, b], and each processor decides
        // how many of those values to keep. The same map instance goes to every processor.
        val queryParams = mutableMapOf<String, List<String>>()
        uri.queryParameterNames.forEach { queryParam ->
            val listOfValue = uri.getQueryParameters(queryParam)
            queryParams[queryParam] = listOfValue
        }

        handlers.forEach {
            // Depends only on uri, so every processor sees the same list; a path /discover/people
            // gives [discover, people].
            val urlParts = uri.pathSegments
            val processedUrl = it.processDeeplink(deeplink, urlParts, queryParams)
            processedUrl?.let {
                // forEach is inline, so this returns from processDeeplink itself and no later
                // handler runs.
                return it
            }
        }
        // Reached only when every processor returned null.
        return null
    }
}

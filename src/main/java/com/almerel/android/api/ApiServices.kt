/*
 * Declares the app's HTTP API as a Retrofit interface, whose implementation Retrofit creates at
 * run time. Each suspend method maps to one endpoint, and the configured converter parses the
 * reply into a model type. Most calls send a token string as the authorization header and resolve
 * a fixed relative path against the base URL. Methods with an @Url parameter get their path or
 * full URL from the caller, and the companion object builds several such paths by string
 * substitution. A method that returns a body type, or Unit, throws HttpException on a non-2xx
 * reply; getFeedTabs and getCommunityPosts return the raw Response instead.
 */
package com.almerel.android.api

import com.almerel.android.network.model.BaseResponse
import com.almerel.android.network.model.FcmTokenRegRequest
import com.almerel.android.network.model.RefreshTokenResponse
import com.almerel.android.network.model.SavePostRequest
import com.almerel.android.network.model.SessionCountDetailResponse
import com.almerel.android.network.model.UserDetailData
import com.almerel.android.network.model.YoutubeVideoResponse
import com.almerel.android.network.model.analytics.AnalyticsResponse
import com.almerel.android.network.model.answers.AnsweredPostResponse
import com.almerel.android.network.model.bookmark.BookmarkListResponse
import com.almerel.android.network.model.bookmark.CreateCollectionResponse
import com.almerel.android.network.model.bookmark.PostCreateCollectionResponse
import com.almerel.android.network.model.categories.AllCategoriesResponse
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.network.model.categories.FollowCategoriesResponse
import com.almerel.android.network.model.categories.FollowCategoriesV2Response
import com.almerel.android.network.model.categories.PageDetailsResponse
import com.almerel.android.network.model.categories.TagsResponse
import com.almerel.android.network.model.comments.CreateCommentResponse
import com.almerel.android.network.model.comments.PostCommentRequest
import com.almerel.android.network.model.comments.PostCommentResponse
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.contact.ClientContactResponse
import com.almerel.android.network.model.contact.ContactSyncReqBody
import com.almerel.android.network.model.discover.DiscoverPostRequest
import com.almerel.android.network.model.discover.DiscoverPostResponse
import com.almerel.android.network.model.discover.DiscoverResponse
import com.almerel.android.network.model.engagement.EngagementResponse
import com.almerel.android.network.model.feeds.BookmarkPostsResponse
import com.almerel.android.network.model.feeds.DynamicFeedTabResponse
import com.almerel.android.network.model.feeds.DynamicFeedsResponse
import com.almerel.android.network.model.feeds.ExploreScreenResponse
import com.almerel.android.network.model.feeds.FeedsResponse
import com.almerel.android.network.model.feeds.GenericPostResponse
import com.almerel.android.network.model.feeds.PostsResponse
import com.almerel.android.network.model.feeds.PostsV2Response
import com.almerel.android.network.model.feeds.PostsViewed
import com.almerel.android.network.model.hashtags.HashTagsData
import com.almerel.android.network.model.hiring.HiringIntentListResponse
import com.almerel.android.network.model.hiring.PostHiringIntentData
import com.almerel.android.network.model.lead.LeadRequestBody
import com.almerel.android.network.model.location.GeoLocationResponse
import com.almerel.android.network.model.location.ServiceableAreasResponse
import com.almerel.android.network.model.notification.NotificationBannerResponse
import com.almerel.android.network.model.notification.ToBeMarkedNotificationList
import com.almerel.android.network.model.notification.UnreadNotificationCountResponse
import com.almerel.android.network.model.occupation.OccupationResponse
import com.almerel.android.network.model.post.EditPostRequestBody
import com.almerel.android.network.model.post.PostResponse
import com.almerel.android.network.model.post.PreSignedURLResponse
import com.almerel.android.network.model.product.ProductCollectionResponse
import com.almerel.android.network.model.product.ProductDetailsResponse
import com.almerel.android.network.model.product.ProductMetadataResponse
import com.almerel.android.network.model.product.ProductResponse
import com.almerel.android.network.model.qna.QnAAnswersResponse
import com.almerel.android.network.model.ratecard.RateListItemResponse
import com.almerel.android.network.model.ratecard.RateListRequest
import com.almerel.android.network.model.ratecard.RateListResponse
import com.almerel.android.network.model.reference.ReferenceListResponse
import com.almerel.android.network.model.reference.SaveReferencesBody
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.LeadsResponse
import com.almerel.android.network.model.requirement.LeadsStatusResponse
import com.almerel.android.network.model.requirement.Requirement
import com.almerel.android.network.model.requirement.RequirementLeadStatusBody
import com.almerel.android.network.model.requirement.RequirementLeadStatusResponse
import com.almerel.android.network.model.requirement.RequirementsResponse
import com.almerel.android.network.model.requirement.UserRequirementsResponse
import com.almerel.android.network.model.requirement.ValidateInterestResponse
import com.almerel.android.network.model.requirement.ValidateReviewResponse
import com.almerel.android.network.model.review.ReviewListResponse
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SearchPostResponse
import com.almerel.android.network.model.search.SearchResponse
import com.almerel.android.network.model.sendbird.CreateChannelRequest
import com.almerel.android.network.model.sendbird.SendBirdCreateChannelResponse
import com.almerel.android.network.model.suggestions.UserSuggestionResponse
import com.almerel.android.network.model.tags.PostTagUpdateResponse
import com.almerel.android.network.model.tags.SuggestedTagsResponse
import com.almerel.android.network.model.tags.TagsDataToPost
import com.almerel.android.network.model.user.CreditsResponse
import com.almerel.android.network.model.user.InviteUsersBody
import com.almerel.android.network.model.user.LogoutResponse
import com.almerel.android.network.model.user.NotificationResponse
import com.almerel.android.network.model.user.ProfileCompletionResponse
import com.almerel.android.network.model.user.RegisterUserRequest
import com.almerel.android.network.model.user.RegisterUserResponse
import com.almerel.android.network.model.user.UserExistBody
import com.almerel.android.network.model.user.UserExistResponse
import com.almerel.android.network.model.user.UserProfileResponse
import com.almerel.android.network.model.user.UserThumbnailListResponse
import com.almerel.android.ui.onboard.model.LoginRequest
import com.almerel.android.ui.onboard.model.LoginResponse
import com.almerel.android.ui.onboard.model.MobileOtpRequest
import com.almerel.android.ui.onboard.model.SignUpRequest

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Every token parameter goes out exactly as the caller passes it, with nothing prepended, so any
 * scheme prefix the server expects must already be part of the string.
 */
interface ApiServices {

    /**
     * registerUser, getOtp and login declare no authorization header, so the request carries only
     * its JSON body and whatever headers the client adds on its own.
     */
    @POST("v1/users/register")
    suspend fun registerUser(@Body registerUserRequest: RegisterUserRequest):  RegisterUserResponse

    @POST("v1/users/otp")
    suspend fun getOtp(@Body mobileOtpRequest: MobileOtpRequest):  BaseResponse

    @POST("v1/users/exist")
    suspend fun getExistingUsers(
        @Header("authorization") token: String,
        @Body userExistBody: UserExistBody
    ): UserExistResponse

    @POST("v1/contacts")
    suspend fun syncContacts(
        @Header("authorization") token: String,
        @Body contactSyncReqBody: ContactSyncReqBody
    ): BaseResponse

    /**
     * Retrofit leaves out a header whose value is null, so a null language sends no
     * Accept-Language header at all; getMyProfile treats its language argument the same way.
     */
    @GET("v1/user/onboard/settings")
    suspend fun getOccupationList(
        @Header("authorization") token: String,
        @Header("Accept-Language") language: String?
    ): OccupationResponse

    @GET("v1/users/token")
    suspend fun refreshToken(@Header("authorization") token: String): RefreshTokenResponse

    @GET("v1/users/me")
    suspend fun getMyProfile(@Header("authorization") token: String,@Header("Accept-Language") language: String?): UserProfileResponse

    @GET("v1/users/me/completion_stage")
    suspend fun getProfileCompletionStage(
        @Header("authorization") token: String
    ): ProfileCompletionResponse

    @POST("v1/users/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("v1/users/logout")
    suspend fun logout(@Header("authorization") token: String): LogoutResponse

    /**
     * src is a non-null query value that is always sent; an empty string still adds "src=" to the
     * URL.
     */
    @GET("v1/users/{user_id}")
    suspend fun getUserProfile(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("src") src: String
    ): UserProfileResponse

    @GET("v1/notifications/unread")
    suspend fun getUnreadNotificationCount(@Header("authorization") token: String): UnreadNotificationCountResponse

    @GET("v1/notifications/chat/unread")
    suspend fun getUnreadChatCount(@Header("authorization") token: String): UnreadNotificationCountResponse

    @GET("v1/notifications")
    suspend fun getNotifications(@Header("authorization") token: String, @Query("page") page: Int): NotificationResponse

    /**
     * Parses the same NotificationResponse as getNotifications, but the path comes from the
     * caller. A relative endPoint resolves against the base URL, and an absolute one replaces it.
     * page is appended as a query and joined with "&" if endPoint already has a query string.
     */
    @GET
    suspend fun getNotificationsList(
        @Header("authorization") token: String,
        @Url endPoint: String,
        @Query("page") page: Int
    ): NotificationResponse

    @GET("v1/notifications/tabs")
    suspend fun getNotificationsListTabs(
        @Header("authorization") token: String
    ): DynamicFeedTabResponse

    /**
     * Because this returns Response, a non-2xx reply does not throw. The caller must check
     * isSuccessful and allow for body() being null on failure.
     */
    @GET("v1/user/feed/tabs")
    suspend fun getFeedTabs(
        @Header("authorization") token: String
    ): Response<DynamicFeedTabResponse>

    /**
     * excluded_ids goes out as one query value, formatted however the caller built it; an empty
     * string still sends "excluded_ids=". page is appended after whatever query endPoint already
     * has.
     */
    @GET
    suspend fun getDynamicFeeds(
        @Header("authorization") token: String,
        @Url endPoint: String,
        @Query("excluded_ids") excluded_ids: String,
        @Query("page") page: Int
    ): FeedsResponse

    @GET("v1/user/tags")
    suspend fun getFollowCategories(
        @Header("authorization") token: String
    ): FollowCategoriesResponse

    /**
     * Reads v2/tags instead of v1/user/tags and parses into its own response type, so it cannot
     * stand in for getFollowCategories without changing the caller's handling.
     */
    @GET("v2/tags")
    suspend fun getFollowCategoriesV2(
        @Header("authorization") token: String
    ): FollowCategoriesV2Response

    /**
     * Same excluded_ids and page handling as getDynamicFeeds, plus a required content_type,
     * against the fixed v3 feed path.
     */
    @GET("v3/user/feed")
    suspend fun getFeeds(
        @Header("authorization") token: String,
        @Query("excluded_ids") excluded_ids: String,
        @Query("content_type") content_type: String,
        @Query("page") page: Int
    ): FeedsResponse

    /**
     * A call with only a token binds to this overload. Kotlin prefers the candidate that needs no
     * default arguments, so the request is the same as the other overload with all three metadata
     * headers null.
     */
    @GET("v1/presigned_url/upload")
    suspend fun getPreSignedURL(@Header("authorization") token: String): PreSignedURLResponse

    /**
     * Retrofit omits each metadata header that is null, so a caller can send only the values it
     * has, for example duration and content type without bitrate. videoLength and bitrate are
     * written with their toString form.
     */
    @GET("v1/presigned_url/upload")
    suspend fun getPreSignedURL(
        @Header("authorization") token: String,
        @Header("x-amz-meta-duration") videoLength: Long? = null,
        @Header("x-amz-meta-bitrate") bitrate: Int? = null,
        @Header("x-amz-meta-content-type") contentType: String? = null
    ): PreSignedURLResponse

    /**
     * The target URL is taken whole: an absolute url replaces the base URL. No authorization
     * header is declared, so only the raw body and the optional content-type metadata header go
     * out. The reply body is discarded, but a non-2xx status still throws.
     */
    @PUT
    suspend fun upload(
        @Url url : String,
        @Body requestBody: RequestBody,
        @Header("x-amz-meta-content-type") contentType: String? = null
    )


    @GET("v1/tags/{tag_id}")
    suspend fun getCategoriesPageTabs(
        @Header("authorization") token: String,
        @Path("tag_id") tag_id: String
    ): PageDetailsResponse

    @GET("v1/hashtag/suggestions")
    suspend fun getHashTagsSuggestion(
        @Header("authorization") token: String,
        @Query("q") query: String
    ): HashTagsData

    /**
     * Returns the same PageDetailsResponse as getCategoriesPageTabs, but reads from v1/hashtags
     * rather than v1/tags, so the same tag_id string can yield different pages from the two calls.
     */
    @GET("v1/hashtags/{tag_id}")
    suspend fun getHashtagPageTabs(
        @Header("authorization") token: String,
        @Path("tag_id") tag_id: String
    ): PageDetailsResponse

    @DELETE("v1/posts/{postId}")
    suspend fun deletePost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    /**
     * The return type is written out in full because post.PostResponse is imported under the same
     * simple name; the two are different classes, and createPost and its siblings return the
     * imported one.
     */
    @GET("v1/posts/{postId}")
    suspend fun getPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): com.almerel.android.network.model.feeds.PostResponse

    /**
     * getPostV2 and getRequirementById both parse into DynamicFeedsResponse, so the caller can
     * handle a post and a requirement with the same code path.
     */
    @GET("v2/posts/{postId}")
    suspend fun getPostV2(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): DynamicFeedsResponse

    @GET("v1/requirements/{postId}")
    suspend fun getRequirementById(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): DynamicFeedsResponse

    /**
     * Follow and unfollow are both PUTs that identify the other user only by the path segment and
     * send no body.
     */
    @PUT("v1/users/follow/{user_id}")
    suspend fun followUser(
        @Header("authorization") token: String,
        @Path("user_id") userId: String
    ): BaseResponse

    @PUT("v1/users/unfollow/{followee_id}")
    suspend fun unfollowUser(
        @Header("authorization") token: String,
        @Path("followee_id") followeeId: String
    ): BaseResponse

    /**
     * getFollowers and getFollowing take the same arguments and parse into the same
     * UserThumbnailListResponse; only the follower_details or followee_details segment differs.
     */
    @GET("v1/users/{user_id}/follower_details")
    suspend fun getFollowers(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): UserThumbnailListResponse

    @GET("v1/users/{user_id}/followee_details")
    suspend fun getFollowing(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): UserThumbnailListResponse

    /**
     * Sends the same PUT v1/users/me as both updateProfileDetails overloads. Here the body is a
     * free-form map, so the request holds exactly the keys the caller puts in, serialized by the
     * configured converter.
     */
    @PUT("v1/users/me")
    suspend fun setUserOnboardingDetails(
        @Header("authorization") token: String,
        @Body hashMap: HashMap<String, Any>
    ): UserProfileResponse

    /**
     * Kotlin picks between the two updateProfileDetails overloads by the static type of the body
     * argument. Both send PUT v1/users/me and return UserProfileResponse, so only the serialized
     * body differs.
     */
    @PUT("v1/users/me")
    suspend fun updateProfileDetails(
        @Header("authorization") token: String,
        @Body userDetailData: UserDetailData
    ): UserProfileResponse

    @PUT("v1/users/me")
    suspend fun updateProfileDetails(
        @Header("authorization") token: String,
        @Body signUpRequest: SignUpRequest
    ): UserProfileResponse

    @GET("v1/users/{user_id}/reviews")
    suspend fun getReviews(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): ReviewListResponse

    /**
     * canShareInterestedForPost and canShareReviewForPost are read-only GETs on the post. Each
     * returns its own validation response type.
     */
    @GET("v1/posts/{postId}/leads/validate")
    suspend fun canShareInterestedForPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): ValidateInterestResponse

    @GET("v1/posts/{postId}/review_enabled")
    suspend fun canShareReviewForPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): ValidateReviewResponse

    @POST("v1/question")
    suspend fun createQuestion(
        @Header("authorization") token: String,
        @Body postModel: PostData
    ): PostResponse

    /**
     * Of the four methods that send a PostData body (createQuestion, createAnswer,
     * createDiscussion, createPost), only this one adds an IDEMPOTENCY_KEY header, filled from
     * idempotencyUid.
     */
    @POST("v1/answer")
    suspend fun createAnswer(
        @Header("authorization") token: String,
        @Header("IDEMPOTENCY_KEY") idempotencyUid: String,
        @Body postModel: PostData
    ): PostResponse

    @POST("v1/discussions")
    suspend fun createDiscussion(
        @Header("authorization") token: String,
        @Body postModel: PostData
    ): PostResponse

    @POST("v1/posts")
    suspend fun createPost(
        @Header("authorization") token: String,
        @Body postModel: PostData
    ): PostResponse

    /**
     * Posts an interest for the post; getReqLeadStatus below reads the lead status for the same
     * post id.
     */
    @POST("v1/posts/{postId}/leads")
    suspend fun createInterestForPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Body createInterestRequest: CreateInterestRequest
    ): BaseResponse

    @GET("v1/posts/{postId}/leads/status")
    suspend fun getReqLeadStatus(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): LeadsStatusResponse

    @PUT("v1/nudges/{nudge_id}/viewed")
    suspend fun viewNudge(
        @Header("authorization") token: String,
        @Path("nudge_id") nudgeId: String
    ): BaseResponse

    /**
     * Marks one post as viewed by path; postsViewed sends several in one PUT body instead.
     */
    @PUT("v1/posts/{postId}/viewed")
    suspend fun viewPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    /**
     * editRequirement, addTagsToPost and editCaption all send PATCH v1/posts/{postId}. They differ
     * only in body type and, for addTagsToPost, in response type.
     */
    @PATCH("v1/posts/{postId}")
    suspend fun editRequirement(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Body postModel: Requirement
    ): BaseResponse

    /**
     * followCategories and followHashtags take the same CategoriesTagsIdsList body type; only the
     * path decides whether the ids are treated as tags or hashtags.
     */
    @PUT("v1/user/tags")
    suspend fun followCategories(
        @Header("authorization") token: String,
        @Body categories: CategoriesTagsIdsList
    ): BaseResponse

    @PUT("v1/user/hashtags")
    suspend fun followHashtags(
        @Header("authorization") token: String,
        @Body hashTags: CategoriesTagsIdsList
    ): BaseResponse

    /**
     * Services and products share the RateListRequest body and RateListItemResponse result in
     * create, update and get calls. The v1/services or v1/products path is the only thing that
     * tells them apart.
     */
    @POST("v1/services")
    suspend fun createService(
        @Header("authorization") token: String,
        @Body rateItem: RateListRequest
    ): RateListItemResponse

    @PUT("v1/services/{id}")
    suspend fun updateService(
        @Header("authorization") token: String,
        @Path("id") id:String,
        @Body rateItem: RateListRequest
    ): RateListItemResponse

    @GET("v1/services/{id}")
    suspend fun getServiceCard(
        @Header("authorization") token: String,
        @Path("id") id: String
    ): RateListItemResponse

    @POST("v1/products")
    suspend fun createProduct(
        @Header("authorization") token: String,
        @Body rateItem: RateListRequest
    ): RateListItemResponse

    @PUT("v1/products/{id}")
    suspend fun updateProduct(
        @Header("authorization") token: String,
        @Path("id") id:String,
        @Body rateItem: RateListRequest
    ): RateListItemResponse

    /**
     * getProductDetails sends the same GET v1/products/{id} but parses into
     * ProductDetailsResponse. The two calls read one resource into different models.
     */
    @GET("v1/products/{id}")
    suspend fun getProductCard(
        @Header("authorization") token: String,
        @Path("id") id: String
    ): RateListItemResponse

    @GET("v1/users/{user_id}/rates")
    suspend fun getUserRateList(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): RateListResponse

    /**
     * postReaction adds and deleteReaction removes a reaction on the same path, with no
     * reaction_type query; postAskPrice uses this path too but adds one.
     */
    @POST("v1/posts/{postId}/reactions")
    suspend fun postReaction(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    @DELETE("v1/posts/{postId}/reactions")
    suspend fun deleteReaction(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    //API path: For Chat
    @POST
    suspend fun createChannel(
        @Url endPoint: String, @Header("Api-Token") apiToken: String,
        @Body requestBody: CreateChannelRequest
    ): SendBirdCreateChannelResponse

    /**
     * This and the neighbouring chat calls send Api-Token instead of authorization and take the
     * endpoint from the caller, so when endPoint is absolute the base URL plays no part.
     */
    @GET
    suspend fun getSendBirdUser(
        @Url endPoint: String, @Header("Api-Token") apiToken: String
    ): BaseResponse

    /**
     * The block request body is a String-to-String map serialized by the converter; the unblock
     * call below sends a DELETE with no body.
     */
    @POST
    suspend fun blockSendBirdUser(
        @Url endPoint: String, @Header("Api-Token") apiToken: String,
        @Body requestBody: HashMap<String, String>
    ): BaseResponse

    @DELETE
    suspend fun unblockSendBirdUser(
        @Url endPoint: String, @Header("Api-Token") apiToken: String
    ): BaseResponse


    /**
     * getDiscoverPosts uses a fixed path. dynamicDiscoverFeeds sends the same body and response
     * types to a caller-supplied path.
     */
    @POST("v2/discover/feed")
    suspend fun getDiscoverPosts(
        @Header("authorization") token: String,
        @Body discoverPostRequest: DiscoverPostRequest
    ): DiscoverPostResponse

    /**
     * Has the same shape as searchPost but without the optional area and location headers. It
     * posts a FilterRequest to a caller-supplied path and parses a SearchPostResponse.
     */
    @POST
    suspend fun manageLeads(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body filterRequest: FilterRequest
    ): SearchPostResponse



    @POST("v1/user/sessions")
    suspend fun handleSessionCount(
        @Header("authorization") token: String
    ): SessionCountDetailResponse

    @GET("v1/location/available")
    suspend fun getServiceableLocations(
        @Header("authorization") token: String
    ): ServiceableAreasResponse

    @POST("v1/posts/{postId}/credits/redeem")
    suspend fun redeemCredits(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    @GET("v1/credits")
    suspend fun getCredits(
        @Header("authorization") token: String
    ): CreditsResponse

    @POST("v1/invite/users")
    suspend fun inviteUsers(
        @Header("authorization") token: String,
        @Body inviteUsersBody: InviteUsersBody
    ): BaseResponse

    @PUT("v1/users/{user_id}/mute")
    suspend fun muteUserProfile(
        @Header("authorization") token: String,
        @Path("user_id") userId: String
    ): BaseResponse

    @PUT("v1/users/{user_id}/unmute")
    suspend fun unmuteUserProfile(
        @Header("authorization") token: String,
        @Path("user_id") userId: String
    ): BaseResponse

    /**
     * Account deletion is a body-less POST to a delete_request path rather than an HTTP DELETE.
     */
    @POST("v1/user/delete_request")
    suspend fun deleteAccount(
        @Header("authorization") token: String
    ): BaseResponse

    /**
     * Sends no authorization header and no body; the only input is the TRUECALLER-ENCODED-BODY
     * header. It parses the same LoginResponse as login.
     */
    @POST("v1/users/truecaller/login")
    suspend fun truecallerLogin(
        @Header("TRUECALLER-ENCODED-BODY") jwt: String
    ): LoginResponse

    /**
     * The token is nullable here, and a null token simply omits the authorization header.
     * Parameter order has no effect on the request, since Retrofit binds by annotation.
     */
    @POST("v1/requirements")
    suspend fun postRequirement(
        @Body requirementData: Requirement,
        @Header("authorization") token: String?
    ): BaseResponse

    /**
     * Coordinates are sent as strings in the lat and long queries, so their formatting and
     * precision are whatever the caller produced.
     */
    @GET("v3/reverse_geocode")
    suspend fun reverseGecodeLocation(
        @Header("authorization") token: String?,
        @Query("lat") lat: String,
        @Query("long") longitude: String,
    ): GeoLocationResponse

    /**
     * A null authorization value only drops the header, but a null postId makes Retrofit throw
     * IllegalArgumentException before any request is sent, because path values may not be null.
     * The same applies to addTagsToPost.
     */
    @GET("v1/posts/{postId}/tags-suggestions")
    suspend fun getPostSuggestedTags(
        @Header("authorization") token: String?,
        @Path("postId") postId: String?
    ): SuggestedTagsResponse

    @PATCH("v1/posts/{postId}")
    suspend fun addTagsToPost(
        @Header("authorization") token: String?,
        @Path("postId") postId: String?,
        @Body tagData: TagsDataToPost
    ): PostTagUpdateResponse

    /**
     * q is always sent. post_id is omitted from the URL when id is null.
     */
    @GET("v1/auto_complete/search")
    suspend fun getUserSuggestion(
        @Header("authorization") authToken: String,
        @Query("q") key: String,
        @Query("post_id") id: String?
    ): UserSuggestionResponse

    /**
     * Declares no authorization header. The part, id and key queries are appended to the caller's
     * endPoint, which can be an absolute URL on another host.
     */
    @GET
    suspend fun getVideoInfo(
        @Url endPoint: String,
        @Query("part") part: String,
        @Query("id") id: String,
        @Query("key") key: String
    ): YoutubeVideoResponse

    @PUT("v1/notifications/view")
    suspend fun markViewedNotifications(
        @Header("authorization") token: String,
        @Body notifications: ToBeMarkedNotificationList
    ): BaseResponse

    /**
     * postType is an Int query written in decimal, for example 2 becomes "post_type=2".
     */
    @GET("v1/tags")
    suspend fun getTags(
        @Header("authorization") authToken: String,
        @Query("text") key: String,
        @Query("post_type") postType: Int
    ): TagsResponse

    @DELETE("v1/leads/{lead_id}")
    suspend fun deleteLead(
        @Header("authorization") token: String,
        @Path("lead_id") leadId: String
    ): BaseResponse

    @GET("v1/user/discover")
    suspend fun discover(@Header("authorization") token: String): DiscoverResponse

    @POST("v1/notification/token")
    suspend fun registerToken(
        @Header("authorization") token: String,
        @Body tokenReqBody: FcmTokenRegRequest
    ): BaseResponse

    @GET("v1/posts")
    suspend fun getActivities(
        @Header("authorization") authToken: String, @Query("page") page: Int): PostsResponse

    /**
     * Batch counterpart of viewPost, with the viewed items carried in the PostsViewed body instead
     * of the path.
     */
    @PUT("v1/posts/viewed")
    suspend fun postsViewed(
        @Header("authorization") token: String,
        @Body pages: PostsViewed
    ): BaseResponse


    /**
     * getHiredUserForPost reads with a GET. getHireInterestsForPost posts a FilterRequest to a
     * caller path. Both parse into LeadsResponse.
     */
    @GET("v1/posts/{postId}/hires")
    suspend fun getHiredUserForPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): LeadsResponse

    @GET("v1/products/{productId}")
    suspend fun getProductDetails(
        @Path("productId") productId: String,
        @Header("authorization") token: String,
    ): ProductDetailsResponse

    @DELETE("v1/products/{id}")
    suspend fun deleteProductCard(
        @Header("authorization") token: String,
        @Path("id") id: String
    ): BaseResponse

    @DELETE("v1/services/{id}")
    suspend fun deleteServiceCard(
        @Header("authorization") token: String,
        @Path("id") id: String
    ): BaseResponse

    /**
     * searchProducts, searchPost and search share one shape: a FilterRequest posted to a caller
     * path, with X_AREA_CODE and X_LOCATION sent only when non-null. Only the response type
     * differs between them.
     */
    @POST
    suspend fun searchProducts(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body filterRequest: FilterRequest,
        @Header("X_AREA_CODE") areaCode: String? = null,
        @Header("X_LOCATION") latLng: String? = null
    ): ProductCollectionResponse

    @POST
    suspend fun searchPost(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body filterRequest: FilterRequest,
        @Header("X_AREA_CODE") areaCode: String? = null,
        @Header("X_LOCATION") latLng: String? = null
    ): SearchPostResponse

    @POST
    suspend fun search(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body filterRequest: FilterRequest,
        @Header("X_AREA_CODE") areaCode: String? = null,
        @Header("X_LOCATION") latLng: String? = null
    ): DynamicFeedsResponse
    /**
     * markLead and postHiringIntentList post to the same mark_lead path for a user and differ only
     * in the body type they serialize.
     */
    @POST("v1/users/{user_id}/mark_lead")
    suspend fun markLead(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Body leadRequestBody: LeadRequestBody
    ): BaseResponse

    /**
     * Adds both excluded_ids and page to the caller's path. getMixedFeedWithNextPageUrl below adds
     * no page, so any paging must already be inside its customApiPath.
     */
    @GET
    suspend fun getMixedFeeds(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Query("excluded_ids") exludedIds: String,
        @Query("page") page: Int
    ): DynamicFeedsResponse

    /**
     * lead_type is an Int path value and is written in decimal, for example 3 gives
     * ".../lead_type/3"; validateLead takes its lead_type as a String instead.
     */
    @GET("v1/users/{user_id}/lead_tags/type/{lead_type}")
    suspend fun getHiringIntentList(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Path("lead_type") leadType: Int
    ): HiringIntentListResponse

    @POST("v1/users/{user_id}/mark_lead")
    suspend fun postHiringIntentList(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Body hiringIntentListBody: PostHiringIntentData
    ): BaseResponse

    /**
     * Same request and response shape as manageLeads: a FilterRequest posted to a caller path and
     * parsed as SearchPostResponse.
     */
    @POST
    suspend fun searchQnA(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body filterRequest: FilterRequest
    ): SearchPostResponse

    @GET
    suspend fun getMixedFeedWithNextPageUrl(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Query("excluded_ids") exludedIds: String
    ): DynamicFeedsResponse

    @GET
    suspend fun getCollectionPosts(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Query("page") page: Int
    ): BookmarkPostsResponse

    /**
     * page is nullable and left out of the URL when null. q is always sent, and the filters travel
     * in the POST body alongside the queries.
     */
    @POST("v4/user/search")
    suspend fun searchUsers(
        @Header("authorization") token: String,
        @Query("page") page: Int?,
        @Query("q") query: String,
        @Body filterRequest: FilterRequest
    ): SearchResponse
    @GET("v1/user/analytics")
    suspend fun getProfileAnalytics(
        @Header("authorization") token: String,
        @Query("duration_in_days") duration_in_days: Int
    ): AnalyticsResponse

    @GET("v1/posts/{postId}/client_details")
    suspend fun getContactsInPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): ClientContactResponse

    /**
     * getMyRequirements, getUserUnlockedRequirements and getUserHires all parse into
     * RequirementsResponse, so one list handler can serve all three.
     */
    @GET("v1/requirements/me")
    suspend fun getMyRequirements(
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): RequirementsResponse

    @GET("v2/requirements/leads/unlocked")
    suspend fun getUserUnlockedRequirements(
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): RequirementsResponse

    /**
     * Its path matches what getUserHiresReqUrl builds, but this call adds the page query itself.
     */
    @GET("v2/users/{user_id}/hires")
    suspend fun getUserHires(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): RequirementsResponse

    /**
     * Takes the full path from the caller, for example one built by getUserHiresReqUrl, and parses
     * into UserRequirementsResponse rather than RequirementsResponse.
     */
    @GET
    suspend fun getUserRequirements(
        @Url customApiPath: String,
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): UserRequirementsResponse

    @GET("v1/users/items/{productId}/metadata")
    suspend fun getProductMetaData(
        @Header("authorization") token: String,
        @Path("productId") productId: String
    ): ProductMetadataResponse

    /**
     * setPostLead writes a status for the post's lead, and getPostLeadHistory reads the recorded
     * history under the same post_lead prefix.
     */
    @POST("v1/post_lead/{postId}/feedback")
    suspend fun setPostLead(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Body requirementLeadStatusBody: RequirementLeadStatusBody
    ): BaseResponse

    @GET("v1/post_lead/{postId}/status/history")
    suspend fun getPostLeadHistory(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): RequirementLeadStatusResponse

    @GET("v1/notification/banners")
    suspend fun getNotificationBanner(
        @Header("authorization") token: String
    ): NotificationBannerResponse

    /**
     * Fills two path segments, user_id and bookmark_id, and pages with page.
     */
    @GET("v1/users/{user_id}/collections/{bookmark_id}")
    suspend fun getAllBookmarks(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Path("bookmark_id") id: String,
        @Query("page") page: Int
    ): BookmarkPostsResponse

    @GET("v1/vendor_clients")
    suspend fun getSpReferences(
        @Header("authorization") token: String
    ): ReferenceListResponse

    @POST("v1/vendor_clients/bulk")
    suspend fun postSpReferences(
        @Header("authorization") token: String,
        @Body saveReferencesBody: SaveReferencesBody
    ): BaseResponse


    @POST
    suspend fun dynamicDiscoverFeeds(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body discoverPostRequest: DiscoverPostRequest
    ): DiscoverPostResponse

    /**
     * X_DISCOVERY_SEED is a required, non-null header. Its value is sent with every page request
     * as the caller passes it.
     */
    @GET
    suspend fun getExploreScreenPosts(
        @Header("authorization") token: String,
        @Header("X_DISCOVERY_SEED") discoverySeed: String,
        @Url customApiPath: String,
        @Query("page") page: Int
    ): ExploreScreenResponse

    @GET("v3/users/{user_id}/posts")
    suspend fun getUserPosts(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): PostsV2Response

    @GET
    suspend fun getUserGenericPosts(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Query("page") page: Int
    ): GenericPostResponse

    /**
     * Returns Response, so non-2xx replies do not throw. With encoded=false, Retrofit
     * percent-encodes each key and value, so {"tag": "a&b"} becomes "tag=a%26b". The default empty
     * map adds no queries, and HashMap gives no fixed order for the ones it does add.
     */
    @GET
    suspend fun getCommunityPosts(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @QueryMap(encoded = false) filters: HashMap<String, String> = HashMap()
    ): Response<FeedsResponse>


    /**
     * Posts to the same reactions endpoint as postReaction, but adds a reaction_type query that
     * defaults to 100 when the caller passes none.
     */
    @POST("v1/posts/{postId}/reactions")
    suspend fun postAskPrice(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Query("reaction_type") reactionType: Int = 100
    ): BaseResponse

    /**
     * In the three engagement calls a null page leaves the page query out. getShareEngagement
     * reads v1/posts/{postId}, the same path as getPost, but parses into EngagementResponse.
     */
    @GET("v1/posts/{postId}/reactions")
    suspend fun getLikesEngagement(@Header("authorization") token: String, @Path("postId") postId: String, @Query("page") page: Int?): EngagementResponse

    @GET("v1/posts/{postId}")
    suspend fun getShareEngagement(@Header("authorization") token: String, @Path("postId") postId: String, @Query("page") page: Int?): EngagementResponse

    @GET("v1/posts/{postId}/collections")
    suspend fun getSaveEngagement(@Header("authorization") token: String, @Path("postId") postId: String, @Query("page") page: Int?): EngagementResponse

    @POST
    suspend fun getHireInterestsForPost(
        @Header("authorization") token: String,
        @Url customApiPath: String,
        @Body postReasonData: FilterRequest
    ): LeadsResponse

    /**
     * getCollectionsSaveSheet and getBookmarks both page through BookmarkListResponse. The first
     * has no user in its path; the second takes user_id.
     */
    @GET("v1/users/collections/list")
    suspend fun getCollectionsSaveSheet(
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): BookmarkListResponse

    /**
     * The IDEMPOTENCY_KEY header is filled from idempotencyUid, as in createAnswer and
     * postComment. The body is the PostCreateCollectionResponse object as given.
     */
    @POST("v1/collection")
    suspend fun createCollection(
        @Header("authorization") token: String,
        @Header("IDEMPOTENCY_KEY") idempotencyUid: String,
        @Body collection: PostCreateCollectionResponse
    ): CreateCollectionResponse

    @GET("v3/users/{user_id}/collections")
    suspend fun getBookmarks(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): BookmarkListResponse


    @GET
    suspend fun getGenericProductList(
        @Url customApiPath: String,
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): ProductCollectionResponse

    @GET("v1/users/{user_id}/answered_posts")
    suspend fun getAnsweredPosts(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): AnsweredPostResponse

    @GET("v1/users/{user_id}/collection/{collection_id}/tabs")
    suspend fun getCollectionTabs(
        @Header("authorization") token: String,
        @Path("user_id") userId: String,
        @Path("collection_id") collectionId: String
    ): DynamicFeedTabResponse

    @GET("v1/discussions/feed")
    suspend fun getDiscussions(
        @Header("authorization") token: String,
        @Query("page") page: Int
    ): FeedsResponse

    @GET("v1/discussion/feed/tabs")
    suspend fun getCommunityTabs(
        @Header("authorization") token: String
    ): DynamicFeedTabResponse


    /**
     * Declares no return type, so it returns Unit. Retrofit discards the body, but a non-2xx
     * status still throws; followPost and hireUserForPost behave the same.
     */
    @POST("v1/posts/{postId}/unfollow")
    suspend fun unfollowPost(
        @Header("authorization") token: String,
        @Path("postId")
        postId: String
    )

    /**
     * Both path values are strings, so leadType goes into the URL exactly as passed.
     */
    @GET("v2/posts/{postId}/leads/{lead_type}/validate")
    suspend fun validateLead(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Path("lead_type") leadType: String
    ): BaseResponse

    /**
     * Retrofit binds by annotation, so the argument passed as caption becomes the {postId} path
     * segment of the PATCH.
     */
    @PATCH("v1/posts/{postId}")
    suspend fun editCaption(
        @Header("authorization") token: String,
        @Path("postId") caption: String,
        @Body editPostRequestBody: EditPostRequestBody
    ): BaseResponse

    @POST("v1/posts/{postId}/leads/{user_id}/hire")
    suspend fun hireUserForPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Path("user_id") userId: String
    )

    /**
     * Saving uses PUT v2/collections/items with the target in the body. Unsaving a post uses
     * DELETE on v1/collections/posts, and unsaving a product uses DELETE on v2/collections/items,
     * each with the id in the path.
     */
    @PUT("v2/collections/items")
    suspend fun savePost(
        @Header("authorization") token: String,
        @Body savePostRequest: SavePostRequest
    ): BaseResponse

    @DELETE("v1/collections/posts/{postId}")
    suspend fun unSavePost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): BaseResponse

    @DELETE("v2/collections/items/{productId}")
    suspend fun unSaveProduct(
        @Header("authorization") token: String,
        @Path("productId") productId: String
    ): BaseResponse


    /**
     * questionId fills {postId}, and topAnswerId is sent as top_answer_id.
     */
    @GET("v1/questions/{postId}/answers")
    suspend fun getAnswers(
        @Header("authorization") token: String,
        @Path("postId") questionId: String,
        @Query("page") page: Int,
        @Query("top_answer_id") topAnswerId: String
    ): QnAAnswersResponse

    @POST("v1/posts/{postId}/follow")
    suspend fun followPost(
        @Header("authorization") token: String,
        @Path("postId") postId: String
    ): Unit

    /**
     * Like the chat calls, this sends Api-Token instead of authorization to a caller-supplied
     * endpoint. The body is a String-to-Boolean map.
     */
    @PUT
    suspend fun reactionSetting(
        @Header("Api-Token") apiToken: String,
        @Url endPoint: String,
        @Body hashMap: HashMap<String, Boolean>
    ): BaseResponse


    /**
     * commentUid fills the IDEMPOTENCY_KEY header, and the comment itself is the
     * PostCommentRequest body.
     */
    @POST("v1/comments")
    suspend fun postComment(
        @Header("authorization") token: String,
        @Header("IDEMPOTENCY_KEY") commentUid: String, @Body model: PostCommentRequest
    ): CreateCommentResponse

    /**
     * Top-level comments and replies both page into PostCommentResponse; replies are keyed by
     * comment_id instead of postId.
     */
    @GET("v3/posts/{postId}/comments")
    suspend fun getComments(
        @Header("authorization") token: String,
        @Path("postId") postId: String,
        @Query("page") page: Int
    ): PostCommentResponse

    @GET("v1/comments/{comment_id}/replies")
    suspend fun getCommentReplies(
        @Header("authorization") token: String,
        @Path("comment_id") commentId: String, @Query("page") page: Int
    ): PostCommentResponse

    @DELETE("v1/comments/{comment_id}")
    suspend fun deleteComment(
        @Header("authorization") token: String,
        @Path("comment_id") commentId: String
    ): BaseResponse

    /**
     * commentReaction and deleteCommentReaction mirror postReaction and deleteReaction, but on a
     * comment path.
     */
    @POST("v1/comments/{comment_id}/reactions")
    suspend fun commentReaction(
        @Header("authorization") token: String,
        @Path("comment_id") commentId: String
    ): BaseResponse

    @DELETE("v1/comments/{comment_id}/reactions")
    suspend fun deleteCommentReaction(
        @Header("authorization") token: String,
        @Path("comment_id") commentId: String
    ): BaseResponse

    /**
     * The argument named productId fills the {postId} segment, so the call lists the products
     * attached to that post id.
     */
    @GET("v1/posts/{postId}/products")
    suspend fun getProducts(
        @Path("postId") productId: String,
        @Header("authorization") token: String
    ): ProductResponse

    @GET("v1/items/categories")
    suspend fun getProductsCategories(@Header("authorization") authToken: String): AllCategoriesResponse


    companion object {

        /**
         * The literal "user_id" is replaced, so userId "u1" gives "/konnect/v1/users/u1/answers".
         * The leading slash makes Retrofit resolve it from the host root, dropping any path in the
         * base URL.
         */
        fun getUserAnsweredPostsUrl(userId: String) = "/konnect/v1/users/user_id/answers".replace("user_id",userId)

        /**
         * With postId "42" and mediaId "m7", "{postId}" becomes 42 and the trailing "mediaId"
         * becomes m7, giving "v2/posts/42/similar?media_id=m7". The "media_id" key is left alone
         * because it differs by its underscore. A null or blank mediaId cuts at "?" and gives
         * "v2/posts/42/similar".
         */
        fun getMoreLikeThisPostsUrl(postId: String, mediaId: String?) = if (!mediaId.isNullOrBlank()) "v2/posts/{postId}/similar?media_id=mediaId".replace("{postId}", postId).replace("mediaId", mediaId) else "v2/posts/{postId}/similar?media_id=mediaId".replace("{postId}", postId).split("?")[0]

        fun getDeeplinkPostsUrl(postId: String) = ("v2/posts/{postId}".replace("{postId}", postId))

        /**
         * postId "42" gives "v1/videos/42/feed".
         */
        fun getVideoFeedPostsUrl(postId: String) = ("v1/videos/{postId}/feed".replace("{postId}", postId))

        /**
         * With endPoint "v1/search?q=queryParam" and query "tiles", the result is
         * "v1/search?q=tiles". A null or blank query keeps only the part before the first "?",
         * giving "v1/search". An endPoint without "?" comes back unchanged.
         */
        fun getSearchUrl(endPoint: String, query: String?) = if (!query.isNullOrBlank()) endPoint.replace("queryParam", query) else endPoint.split("?")[0]

        /**
         * Plain concatenation with no separator check: "home" gives "v1/tabs/home", while an empty
         * tabId leaves "v1/tabs/".
         */
        fun getFeedTabUrl(tabId: String) = "v1/tabs/" + tabId

        /**
         * Plain concatenation, so slugId "abc" gives "v1/stores/abc"; nothing in the slug is
         * encoded.
         */
        fun getStoresUrl(slugId: String) = "v1/stores/" + slugId

        fun getInterestedProfileUrl(requirementId: String) = "v2/posts/{postId}/interests/search".replace("{postId}", requirementId)

        /**
         * channel "posts" gives "v1/recent/search/tabs/posts".
         */
        fun getRecentSearchUrl(channel: String) = "v1/recent/search/tabs/{tab_id}".replace("{tab_id}", channel)

        /**
         * userId "u1" gives "v2/users/u1/hires", the same path getUserHires uses, but without the
         * page query that getUserHires adds.
         */
        fun getUserHiresReqUrl(userId: String) = "v2/users/{user_id}/hires".replace("{user_id}", userId)
    }


}

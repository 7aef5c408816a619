/*
 * Turns feed loading results into UiState events posted on one SingleLiveEvent. initUiStateData
 * stores the feed type string and the data client, and handleEmptyState reads both later, so it
 * should run before any error or empty handling. handleError sorts exceptions into no-internet,
 * invalid-deeplink or empty handling. handleEmptyState picks an empty screen from the client's
 * runtime class and the feed type, and reads the stored profile and frcHelper only in the hires
 * case.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import com.almerel.android.R
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.EmptyScreenCtaAction
import com.almerel.android.ui.common.state.DataLoadingState
import com.almerel.android.ui.home.v2.feed.mixed.data.EmptySelfWithCta
import com.almerel.android.ui.home.v2.feed.mixed.data.HireIntroScreen
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowContentEmpty
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEmptyFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowInvalidDeeplink
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMixedFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoAnswers
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoInternet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoSearchResults
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowShimmer
import com.almerel.android.ui.home.v2.feed.mixed.data.UiState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.AnsweredPostsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.FeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.FeedV2DataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.ProfessionalsFeedDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchProjectsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchQnADataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.SearchRequirementsDataClient
import com.almerel.android.ui.home.v2.feed.mixed.data.data.UserRequirementsDataClient
import com.almerel.android.ui.livedata.SingleLiveEvent
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class MixedFeedUiStateHandlerImpl(
    private val kvStorage: KVStorage,
    private val frcHelper: FrcHelper,
) : MixedFeedUiStateHandler {

    /**
     * Every state this handler produces goes out through this single event source.
     */
    override val uiState = SingleLiveEvent<UiState>()

    /**
     * Matched against fixed strings in handleEmptyState and getEmptyMessage; null falls back to
     * the explore texts.
     */
    private var dataType: String? = null

    /**
     * Because this is a nullable var, the checks below cannot smart-cast it, which is why the
     * hires branch casts it explicitly. A null client matches no is-branch and ends up on the
     * generic empty screen.
     */
    private var dataClient: MixedFeedDataClient? = null

    override fun initUiStateData(
        dataType: String?,
        dataClient: MixedFeedDataClient?,
    ) {
        this.dataType = dataType
        this.dataClient = dataClient
    }

    override fun showShimmer() {
        uiState.postValue(ShowShimmer)
    }

    override fun showMixedFeed(
        initialViewTypes: List<Int>,
        startPosition: Int,
    ) {
        uiState.postValue(
            ShowMixedFeed(
                initialViewTypes = initialViewTypes,
                startPosition = startPosition,
            ),
        )
    }

    override fun handleError(
        ex: Exception,
        feedSize: Int,
        dataLoadingState: DataLoadingState,
        removeFooter: () -> Unit,
    ) {
        // Lookup failures and timeouts show no-internet whatever the feed size;
        // InvalidPageException shows the invalid-deeplink screen.
        when (ex) {
            is UnknownHostException,
            is SocketTimeoutException,
            -> uiState.postValue(ShowNoInternet)

            is InvalidPageException -> uiState.postValue(ShowInvalidDeeplink)

            else -> {
                // Other errors count as an empty state only when nothing is loaded. For example,
                // feedSize 0 with LOADING gives the type-specific empty screen, while feedSize 5
                // just removes the footer and keeps the loaded items.
                if (feedSize == 0) {
                    handleEmptyState(
                        dataLoadingState = dataLoadingState,
                        removeFooter = removeFooter,
                    )
                } else {
                    removeFooter.invoke()
                }
            }
        }
    }

    override fun handleEmptyState(
        dataLoadingState: DataLoadingState,
        removeFooter: () -> Unit,
    ) {
        // Only LOADING chooses an empty screen; any other state just removes the footer and posts
        // nothing.
        if (DataLoadingState.LOADING != dataLoadingState) {
            removeFooter.invoke()
        } else {
            // Branches by the runtime class of the stored client: both feed clients share one
            // screen, and the four search-style clients share the empty-search message.
            when (dataClient) {
                is FeedDataClient, is FeedV2DataClient -> {
                    uiState.postValue(ShowEmptyFeed)
                }

                is AnsweredPostsDataClient -> {
                    uiState.postValue(ShowNoAnswers)
                }

                is SearchQnADataClient,
                is ProfessionalsFeedDataClient,
                is SearchRequirementsDataClient,
                is SearchProjectsDataClient,
                -> {
                    uiState.postValue(
                        ShowNoSearchResults(
                            message = R.string.desc_empty_search,
                        ),
                    )
                }

                is UserRequirementsDataClient -> {
                    // For this client, dataType picks the screen; my_requirements offers a
                    // create-requirement CTA.
                    if (dataType == "my_requirements") {
                        uiState.postValue(
                            EmptySelfWithCta(
                                title = R.string.create_your_first_req,
                                desc = R.string.empty_req_self_desc,
                                ctaText = R.string.create_a_requirement,
                                ctaAction = EmptyScreenCtaAction.CREATE_REQ,
                            ),
                        )
                    } else if (dataType == "user_hires_requirements") {
                        // The user id is the third segment of the requirements url
                        val userId = (dataClient as UserRequirementsDataClient).url.split("/").getOrNull(2)
                        // For url "x/y/42", split gives ["x","y","42"] and userId is "42". A url
                        // with fewer than three segments gives null, which isSelfUser treats as
                        // the self user.
                        val isSelfUser = isSelfUser(userId)
                        if (isSelfUser) {
                            // The self user gets the hire intro video. The model stored in
                            // frcHelper under HOW_TO_GET_HIRED_VIDEO is used when present;
                            // otherwise fixed default thumbnail and video links are used.
                            val emptyImage = frcHelper.getModel(
                                "HOW_TO_GET_HIRED_VIDEO",
                                IntroVideoData::class.java,
                            ) ?: IntroVideoData(
                                "https://images.example/ratecard_education_v2_thumbnail",
                                "https://videos.example/ratecard_educational_v1",
                            )
                            uiState.postValue(HireIntroScreen(emptyImage.thumbnail, emptyImage.link))
                        } else {
                            // On another user's page dataType is user_hires_requirements here, so
                            // getEmptyMessage returns the hires empty title and description.
                            uiState.postValue(
                                ShowContentEmpty(
                                    title = getEmptyMessage().first,
                                    desc = getEmptyMessage().second,
                                ),
                            )
                        }
                    } else if (dataType == "user_unlock_requirements") {
                        // No unlocked requirements leads to a CTA to check requirements instead.
                        uiState.postValue(
                            EmptySelfWithCta(
                                title = R.string.no_credits_used_title,
                                desc = R.string.no_credits_used_desc,
                                ctaText = R.string.check_requirements_action,
                                ctaAction = EmptyScreenCtaAction.CHECK_REQ,
                            ),
                        )
                    }
                }

                else -> {
                    // Any other client, including a null one, gets the generic empty screen keyed
                    // by dataType.
                    uiState.postValue(
                        ShowContentEmpty(
                            title = getEmptyMessage().first,
                            desc = getEmptyMessage().second,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Returns a (title, desc) pair of string resources. A known dataType such as collection maps
     * to its own pair, and a null or unrecognised one gets the explore pair. Callers invoke it
     * once for each half.
     */
    private fun getEmptyMessage(): Pair<Int, Int> {
        return dataType?.let {
            when (it) {
                "collection" -> Pair(R.string.empty_collection_title, R.string.empty_collection_desc)
                "engaged_leads" -> Pair(R.string.engaged_leads_empty_title, R.string.engaged_leads_empty_desc)
                "new_leads" -> Pair(R.string.new_leads_empty_title, R.string.new_leads_empty_desc)
                "unlocked_leads" -> Pair(R.string.unlocked_leads_empty_title, R.string.unlocked_leads_empty_desc)
                "community_posts" -> Pair(R.string.no_posts, R.string.empty_explore_desc)
                "user_hires_requirements" -> Pair(R.string.empty_hire_title, R.string.empty_hire_desc)
                "hired_leads" -> Pair(R.string.hired_leads_empty_title, R.string.hired_leads_empty_desc)
                else -> Pair(R.string.empty_explore_title, R.string.empty_explore_desc)
            }
        } ?: Pair(R.string.empty_explore_title, R.string.empty_explore_desc)
    }

    /**
     * A null userId returns true without reading storage. Otherwise it compares with the id of the
     * User stored under user_profile, so a missing profile gives false.
     */
    private fun isSelfUser(userId: String?): Boolean {
        if (userId != null) {
            val userProfile = kvStorage.getModel("user_profile", User::class.java)
            return userId == userProfile?.id
        }
        return true
    }
}

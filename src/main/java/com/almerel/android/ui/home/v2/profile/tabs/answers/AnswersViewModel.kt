/*
 * Shows the answers a profile user has posted: it loads them page by page from the API, merges the
 * pages into one list without repeated questions, and exposes that list, a heading, an empty or
 * error state and one-shot navigation events through LiveData. `setUser` must run before `init`,
 * because `init` starts the first request and the request uses the stored user id. After that,
 * paging, like toggles and clicks all read and write `answersList` and `_answersData` together, so
 * the two always hold the same items in the same order. Network work runs on the injected IO
 * context, and every LiveData update switches back to the UI context.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.MediaDataUser
import com.almerel.android.domain.model.answers.Answer
import com.almerel.android.domain.model.answers.AnsweredPosts
import com.almerel.android.domain.model.answers.getTransformedAnswerPost
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.CoroutineHelper
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager
import com.almerel.android.ui.v2.community.WebLinkUrl
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.name
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import com.almerel.android.util.retry
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

class AnswersViewModel @Inject constructor(
    @VisibleForTesting
    val apiServices: ApiServices,
    @VisibleForTesting
    val kvStorage: KVStorage,
    @VisibleForTesting
    val analyticsHelper: AnalyticsHelper,
    val frcHelper: FrcHelper,
    private val urlResolver: UrlResolver,
    @Named("IO") @VisibleForTesting
    val ioContext: CoroutineContext,
    @Named("UI") @VisibleForTesting
    val uiContext: CoroutineContext
) : BaseViewModel(), WebLinkUrl {

    /**
     * Link handling is handed to this manager; `handleWebLinkUrl` at the end of the class only
     * forwards to it.
     */
    private val webLinkUrlManager = WebLinkPreviewUrlManager(urlResolver, analyticsHelper)
    private val _headingData = MutableLiveData<AnswersHeadingData>()
    val headingData: LiveData<AnswersHeadingData> get() = _headingData

    /**
     * Holds the merged list that the screen shows; positions passed in from the adapter index into
     * this list.
     */
    @VisibleForTesting
    val _answersData = MutableLiveData<List<AnsweredPosts>>()
    val answersData: LiveData<List<AnsweredPosts>> get() = _answersData

    /**
     * Working copy that gets rebuilt before each publish to `_answersData`; `updateLikeData`
     * relies on its indices matching the list on screen.
     */
    @VisibleForTesting
    val answersList = mutableListOf<AnsweredPosts>()

    @VisibleForTesting
    val _uiState = MutableLiveData<UIState>()
    val uiState: LiveData<UIState> get() = _uiState

    /**
     * One-shot events, so a destination is not delivered again when an observer re-subscribes.
     */
    internal val navigationTo = SingleLiveEvent<AnswersNavigationTo>()
    fun getNavigationTo() = navigationTo

    private var answersCount: Int? = null

    /**
     * A null id means no user has been set yet, and `isSelfUser` then counts the profile as the
     * viewer's own.
     */
    internal var userId: String? = null
    internal var userName: String = ""
    /**
     * Ad campaign id, added to analytics events only when it is not null.
     */
    private var adId: String? = null

    /**
     * Tracks the current page and whether another load may start; `getAnsweredPosts` asks it
     * before each request and reports back to it after each response.
     */
    internal val loadFacilitator = InfiniteLoadFacilitator()
    /**
     * Like jobs are grouped by list position, so repeated taps on one row can cancel that row's
     * earlier requests.
     */
    private val likeJobMap = mutableMapOf<Int, MutableList<Job>>()

    fun setUser(user: User) {
        userId = user.id
        userName = user.name()

        // For the viewer's own profile the heading gets no name; for anyone else it gets the
        // display name.
        if (isSelfUser()) {
            _headingData.value = AnswersHeadingData(R.string.answers_given_by, null)
        } else {
            _headingData.value = AnswersHeadingData(R.string.answers_given_by, userName)
        }
    }

    /**
     * Resets paging, clears both lists and the count, then loads the first page again, so it also
     * works as a full reload.
     */
    fun init(adId: String?) {
        this.adId = adId
        loadFacilitator.resetPage()
        answersList.clear()
        // The empty list goes out with `postValue`, so the screen clears even when this is called
        // off the main thread.
        _answersData.postValue(answersList.toImmutableList())
        answersCount = null
        getAnsweredPosts()
    }

    fun onRefreshProfile(id: String) {
        // Other profiles are ignored; a refresh reloads only when it matches the user shown here,
        // and it keeps the current ad id.
        if (id == userId) {
            init(adId)
        }
    }

    fun getAnsweredPosts() {
        // Returns at once when the load facilitator refuses, which stops overlapping or extra page
        // requests.
        if (!loadFacilitator.shouldLoadFeed()) return
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getAnsweredPosts(
                    kvStorage.getString("user_access_key") ?: "",
                    userId.orEmpty(),
                    loadFacilitator.page
                )

                val list = getTransformedAnswerPost(response.data.allAnswersData)
                answersCount = response.data.total

                withContext(uiContext) {
                    handleList(list)
                    // The empty state appears only when this page returned nothing and the merged
                    // list is also empty, so an empty later page just ends paging.
                    if (list.isEmpty() && _answersData.value?.isEmpty() == true) {
                        val emptyState = EmptyScreenData(
                            R.string.no_answers_heading,
                            if (isSelfUser()) R.string.no_answers_desc_self else R.string.no_answers_desc,
                            if (isSelfUser()) null else userName,
                            R.string.start_now
                        )

                        _uiState.value = UIState.EmptyScreen(emptyState)
                    }
                }
                // Reports the page size back after the UI update; the load facilitator uses it to
                // decide whether more pages follow.
                loadFacilitator.markFeedsLoaded(list.size)
            } catch (e: Exception) {
                withContext(uiContext) {
                    // A failed load is reported as zero items with the error flag, and then the
                    // error screen is shown.
                    loadFacilitator.markFeedsLoaded(0, true)
                    _uiState.value = UIState.ErrorScreen
                }
            }
        }
    }

    @VisibleForTesting
    fun handleList(transformedData: List<AnsweredPosts>) {
        // Appends the new page to what is already shown, then removes repeated question ids,
        // keeping the first one. Example: shown question ids a, b plus a new page b, c gives a, b,
        // c, with the b already on screen kept.
        val list = ArrayList<AnsweredPosts>()
        _answersData.value?.let { list.addAll(it) }
        list.addAll(transformedData)
        //filtering out posts that share the same question id.
        answersList.clear()
        answersList.addAll(list.distinctBy { it.question.id })
        _answersData.value = answersList.toImmutableList()
    }

    fun loadNextPage(lastItemPosition: Int) {
        // Loads more only when the given position is the last index. With 10 items, position 9
        // triggers a load. With an empty list the target index is -1, which no row can have.
        if (lastItemPosition == (_answersData.value?.size ?: 0) - 1) {
            getAnsweredPosts()
        }
    }

    fun onAnswerLikeClicked(likePosition: Int, likeComment: Answer) {
        if (likePosition == RecyclerView.NO_POSITION) return
        // Jobs add up per position, so one row can hold several like requests.
        val previousCallJobs = likeJobMap[likePosition] ?: mutableListOf()
        previousCallJobs.add(
            viewModelScope.launch(ioContext) {
                val liked = likeComment.isLiked
                val likeCount = likeComment.likeCount
                // The new count comes from the Answer passed in, not from the list. Example: liked
                // with 5 likes sends a delete and stores 4 with isLiked false; not liked with 5
                // sends a like and stores 6.
                val newLikeCount =
                    if (liked) {
                        likeCount - 1
                    } else {
                        likeCount + 1
                    }

                val header = kvStorage.getString("user_access_key").toString()
                // Failures that `retry` lets through are only logged as non-fatal, so the list
                // keeps its old like state.
                try {
                    retry(
                        block = {
                            cancelPreviousCommentLikeCalls(likePosition)
                            // api call for comment like
                            if (liked) {
                                apiServices.deleteCommentReaction(header, likeComment.id)
                            } else {
                                analyticsHelper.logEvent(
                                    "click on like on comment",
                                    buildMap {
                                        put("source", "answers in profile")
                                        put("userId", userId)
                                        put("postId", likeComment.id)
                                        if (adId != null) {
                                            put("ad_campaign_id", adId)
                                        }
                                    }
                                )
                                apiServices.commentReaction(header, likeComment.id)
                            }

                            // update list
                            withContext(uiContext) {
                                // updating ui
                                val updatedList: List<AnsweredPosts> =
                                    updateLikeData(likePosition, liked, newLikeCount)
                                answersList.clear()
                                answersList.addAll(updatedList)

                                _answersData.value = answersList.toImmutableList()
                            }
                        },
                        onError = {
                            // TODO: Handle error
                        }
                    )
                } catch (e: Exception) {
                    L.nonFatal(e)
                }
            }
        )
        // Puts the list back in the map; this matters when the position had no entry and a new
        // list was made above.
        likeJobMap[likePosition] = previousCallJobs
    }

    @VisibleForTesting
    fun updateLikeData(likePosition: Int, liked: Boolean, likeCount: Int): List<AnsweredPosts> {
        // Rebuilds the list and changes only the item at the position. Its answer's liked flag is
        // flipped from the value passed in and its count is replaced.
        return answersList.mapIndexed { index, item ->
            if (index == likePosition) {
                item.copy(
                    answer = item.answer.copy(
                        isLiked = !liked,
                        likeCount = likeCount
                    )
                )
            } else {
                item
            }
        }
    }

    @VisibleForTesting
    fun cancelPreviousCommentLikeCalls(key: Int) {
        // cancelling previous like api calls if any
        likeJobMap[key]?.let {
            CoroutineHelper.cancelPreviousCalls(it)
        }
    }

    fun openDetail(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Both ids come from the list on screen; if the post id is missing, nothing is logged and
        // nothing opens.
        val discussionId = _answersData.value?.get(position)?.answer?.postId
        val answerId = _answersData.value?.get(position)?.answer?.id
        val currentUser = kvStorage.getModel("user_profile", User::class.java)
        val currentUserId = currentUser?.id
        discussionId?.let {
            analyticsHelper.logEvent(
                "click on answer",
                buildMap {
                    put("isSelf", isSelfUser())
                    put("userId", userId)
                    put("postId", answerId)
                    if (adId != null) {
                        put("ad_campaign_id", adId)
                    }
                }
            )
            navigationTo.value =
                GoToDiscussionDetails(
                    discussionId,
                    "discussion_detail",
                    answerId
                )
        }
    }

    fun onMediaClicked(position: Int, isQuestionMediaClicked: Boolean) {
        if (position == RecyclerView.NO_POSITION) return

        // The flag picks the question side or the answer side of the row for the media list, its
        // owner and the id given to the viewer.
        val mediaList =
            if (isQuestionMediaClicked) {
                _answersData.value?.get(position)?.question?.content?.data
            } else {
                _answersData.value?.get(position)?.answer?.content?.data
            }
        val user =
            if (isQuestionMediaClicked) {
                _answersData.value?.get(position)?.question?.creator
            } else {
                _answersData.value?.get(position)?.answer?.user
            }
        val answerId =
            if (isQuestionMediaClicked) {
                _answersData.value?.get(position)?.question?.id
            } else {
                _answersData.value?.get(position)?.answer?.id
            } ?: ""

        // Only the first media item is checked. If it is an external link, the code returns here,
        // whether or not the link value is present, and the media viewer never opens.
        if (mediaList?.get(0)?.isExternalLink == true) {
            val link = mediaList[0].link
            link?.let { navigationTo.value = GoToYoutubeLink(it, answerId) }
            return
        }
        // When the chosen side has no media list, the click does nothing.
        if (mediaList != null) {
            val mediaData = MediaData(mediaList)
            navigationTo.value = GoToMedia(MediaDataUser(mediaData, answerId, user))
        }
    }

    fun isSelfUser() =
        (
            userId == null || userId ==
                kvStorage.getModel("user_profile", User::class.java)?.id
            )

    fun webLinkClicked(context: Context, position: Int, url: String, source: String) {
        if (position == RecyclerView.NO_POSITION) return

        // A link opens only when the row's answer has an id, which is passed on to the link
        // manager as the item id.
        _answersData.value?.get(position)?.answer?.id?.let {
            handleWebLinkUrl(context, url, source, it)
        }
    }

    fun openCommunityQnATab() {
        val url = urlResolver.process("https://app.example/feed/community/tab/2")
        // Navigates only when the fixed address resolves to an in-app destination; a null or
        // external result is ignored.
        if (url != null &&
            url.type != UrlType.EXTERNAL
        ) {
            navigationTo.value = GoToCommunityQnA(url)
        }
    }

    override fun handleWebLinkUrl(
        context: Context,
        url: String,
        source: String?,
        id: String?,
        isCloseable: Boolean
    ) {
        webLinkUrlManager.handleWebLinkUrl(context, url, source, id, isCloseable)
    }

    /**
     * Covers only the empty and error screens; loaded content reaches the screen through
     * `answersData`, not through this state.
     */
    sealed class UIState {
        class EmptyScreen(val data: EmptyScreenData) : UIState()
        object ErrorScreen : UIState()
    }
}

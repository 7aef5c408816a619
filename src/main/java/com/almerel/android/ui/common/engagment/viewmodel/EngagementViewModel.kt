/*
 * Loads a post's engagement list page by page into a LiveData list of RecyclerItems, and describes
 * every insert, delete and refresh through listUpdateLiveData so the adapter can apply exact
 * changes. setPostId must run before fetching or handling clicks, because postId is lateinit. Each
 * fetch adds a loading row, calls the repository on ioContext, then in uiContext removes that row
 * and appends user rows, a row counting users not listed, or an empty-state row, depending on the
 * response status. Following a user is gated by guest and onboarding checks, flips the flag at
 * once, and reverts it if the request fails.
 */
package com.almerel.android.ui.common.engagment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.Resource
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.engagment.NonOnBoardedUser
import com.almerel.android.ui.common.engagment.repository.EngagementRepository
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.engagment.ui.EngagementViewType
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.addItem
import com.almerel.android.util.addItems
import com.almerel.android.util.removeAt
import com.almerel.android.util.feed.InfiniteLoadFacilitator
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngagementViewModel @Inject constructor(
    private val engagementRepo: EngagementRepository,
    private val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val sessionStorage: SessionStorage,
    private val kvStorage: KVStorage
) : BaseViewModel(), IEngagementViewModel {

    /**
     * Read by fetchEngagementItems, onProfileClicked and onFollowClick, so reading it before
     * setPostId throws UninitializedPropertyAccessException.
     */
    internal lateinit var postId: String
    var self = false
    var source:String?=null

    /**
     * Passed with !! to the repository on every fetch, so it must never be set to null.
     */
    val engagementType = MutableLiveData<EngagementType>(EngagementType.COMMENTS)
    /**
     * Total engagement count compared with the loaded row count to size the non-onboarded row;
     * left at 0, an EMPTY response shows the empty-state row.
     */
    val engagementCount = MutableLiveData<Int>(0)
    internal val loadFacilitator = InfiniteLoadFacilitator()
    val openProfile = MutableLiveData<String?>()
    val nonOnboardedUserPopup = MutableLiveData<Boolean?>()
    /**
     * Replaces a null list value with an empty list, so callers always get a non-null list.
     */
    override val engagementItems: List<RecyclerItem>
        get() {
            if (engagementItemsLiveData.value == null) {
                engagementItemsLiveData.value = ArrayList()
            }
            return engagementItemsLiveData.value!!
        }

    override fun fetchEngagementItems() {
        // Blocks overlapping page requests, and blocks any request after END or EMPTY has marked
        // the feed complete.
        if (loadFacilitator.isLoadingFeed || loadFacilitator.isFeedCompletelyLoaded) return

        loadFacilitator.isLoadingFeed = true
        // The size is taken before the loading row is added, so the loading row sits at index
        // currentSize, and the same index is used to remove it and to insert the new page.
        val currentSize = engagementItemsLiveData.value?.size?:0
        addItem(engagementItemsLiveData, loadingItem)
        listUpdateLiveData.value = ListUpdateData(currentSize,1,UpdateType.INSERT)

        viewModelScope.launch(ioContext) {

            val response = engagementRepo.fetchEngagements(
                loadFacilitator.page,
                postId,
                engagementType.value!!
            )

            // Every list edit, notification and page change below runs in uiContext, not
            // ioContext.
            withContext(uiContext) {

                // removing loading
                engagementItemsLiveData.removeAt(currentSize)
                // Once the loading row is removed, the list is back to currentSize items, so
                // anything appended next lands at index currentSize.
                listUpdateLiveData.value =
                    ListUpdateData(currentSize, 1, UpdateType.DELETE_RANGE)

                when (response.status) {

                    Resource.Status.END -> {
                        // The last page may still leave users unlisted, so a row counting them is
                        // added before the feed is marked complete.
                        handleNonOnBordedEngagement(currentSize)
                        loadFacilitator.isFeedCompletelyLoaded = true
                    }

                    Resource.Status.EMPTY -> {
                      handleNonOnBordedEngagement(currentSize)
                        // The empty-state row appears only when the total count is zero.
                        if(engagementCount.value == 0){
                            handleEmptyItem()
                        }
                        loadFacilitator.isFeedCompletelyLoaded = true
                    }

                    Resource.Status.SUCCESS -> {

                        // A SUCCESS response is assumed to carry data; a null body would throw
                        // here.
                        val users = response.data!!.data.users

                        val items = users.map { user ->
                            user.toRecyclerItems()
                        }

                        // For example, with currentSize 10 and 5 users returned, the rows take
                        // indices 10 to 14 and INSERT_RANGE(10, 5) is sent.
                        engagementItemsLiveData.addItems(items)

                        listUpdateLiveData.value =
                            ListUpdateData(
                                currentSize,
                                items.size,
                                UpdateType.INSERT_RANGE
                            )
                    }

                    // ERROR leaves the page number unchanged and isLoadingFeed is cleared, so the
                    // next call asks for the same page again.
                    Resource.Status.ERROR -> {
                        error.value = R.string.error_generic_message
                    }

                    else -> {}
                }

                // The page advances after every response status except ERROR.
                if (response.status != Resource.Status.ERROR) loadFacilitator.page++
                loadFacilitator.isLoadingFeed = false
            }
        }
    }


    /**
     * Adds one NonOnBoardedUser row only if none exists and engagementCount is larger than the row
     * count. For example, a count of 25 with 20 rows gives NonOnBoardedUser(5).
     */
    internal fun handleNonOnBordedEngagement(currentSize: Int) {
        // add non onboarded item if does not exist.
        val nonOnboarded =
            engagementItemsLiveData.value?.find { it.data is NonOnBoardedUser }

        if (nonOnboarded == null && (engagementCount.value?:0) > (engagementItemsLiveData.value?.size?:0)) {
            addItem(engagementItemsLiveData, RecyclerItem(
                data = NonOnBoardedUser(engagementCount.value!! - engagementItemsLiveData.value!!.size),
                layoutId = R.layout.engagement_non_onboarded_item,
                spanSize = 2,
                viewType = EngagementViewType.NON_ONBOARDED.ordinal
            ))
            // The row is appended at the end of the list, which after the loading row's removal is
            // index currentSize.
            listUpdateLiveData.value = ListUpdateData(currentSize,1,UpdateType.INSERT_RANGE)
        }
    }




    override fun setPostId(id: String) {
        this.postId = id
    }

    /**
     * A User row caches the user in the "profile" session data's userMap under its id, emits that
     * id on openProfile, stores the visit data and logs analytics; any other row data, such as the
     * non-onboarded row, raises nonOnboardedUserPopup instead.
     */
    override fun onProfileClicked(pos:Int,data: Any) {

        if(data is User){
            sessionStorage.getSessionData("profile", ProfileSessionData::class.java).userMap[data.id] =
                data
            openProfile.value = data.id
            sessionStorage.putSessionData("profile_visited_data",ProfileVisitedData(data.id,postId, "Post", "Design"))

            analyticsHelper.logEvent(
                "user profile clicked",
                mapOf(
                    "postId" to postId,
                    "isSelf" to self,
                    "source" to "post_like_list"
                )
            )
        }else{
            nonOnboardedUserPopup.value = true
        }
    }




    /**
     * Guests get guestUserError and users who are not onboarded get onBoardedError, each logged
     * first and each stopping here; a user who is already followed causes nothing.
     */
    override fun onFollowClick(pos:Int,user: Any) {

        if (user is User) {
                if (OnboardUtils.isGuestUser(kvStorage)) {
            analyticsHelper.logEvent(
                        "prompt to onboard", mapOf(
                            "type" to "signup sheet",
                            "action" to "follow",
                            "source" to source
                        )
                    )
            guestUserError.value = true
            return
        } else if(!userOnBoarded){
            analyticsHelper.logEvent(
                        "prompt to onboard", mapOf(
                            "type" to "onboard sheet",
                            "action" to "follow",
                            "source" to source
                        )
                    )
            onBoardedError.value = true
            return
        }

                if (!user.followingUser){
                    // Optimistic update: the row is refreshed before the request, and only an
                    // ERROR status reverts the flag and refreshes the row again.
                    user.followingUser = true
                    listUpdateLiveData.value = ListUpdateData(pos,1,UpdateType.NOTIFY_RANGE)

                    viewModelScope.launch (ioContext){
                        val response = engagementRepo.followUser(user.id)
            withContext(uiContext) {
                            when (response.status) {
                                Resource.Status.ERROR -> {
                                    user.followingUser = false
                                    listUpdateLiveData.value = ListUpdateData(pos,1, UpdateType.NOTIFY_RANGE)
                                    error.value = (R.string.follow_failed)
                                }
                                else -> {}
                }
            }
                    }
                    // Logged right after the request is launched, without waiting for its result.
                    analyticsHelper.logEvent(
                        "follow clicked",
                        mutableMapOf(
                            "properties" to source,
                            "postId" to postId,
                            "is self" to self,
                            "source" to "post like list"
                        )
                    )
                }


        }
    }


    /**
     * Read from the repository each time it is accessed, never cached.
     */
    override val userOnBoarded: Boolean
        get() = engagementRepo.getUserOnboarded()

    fun handleEmptyItem(){
        addItem(
            engagementItemsLiveData,
            RecyclerItem(
                data = R.string.be_the_first_to_like,
                layoutId = R.layout.layout_empty_engagement,
                spanSize = 2,
                viewType = EngagementViewType.EMPTY.ordinal
            )
        )
        // The insert is reported at index 0, the position the row takes when the list held nothing
        // before.
        listUpdateLiveData.value = ListUpdateData(0,1,UpdateType.INSERT)
    }

    fun User.toRecyclerItems(): RecyclerItem = RecyclerItem(
        this,
        R.layout.engagement_user_item,
        14,
        EngagementViewType.USER.ordinal
    )


    /**
     * Builds a new item on each access, so the loading row is removed by index (currentSize), not
     * by identity.
     */
    private val loadingItem: RecyclerItem
        get() {
            return RecyclerItem(
                viewType = EngagementViewType.LOADING.ordinal,
                layoutId = R.layout.profile_item_loading
            )
        }
    /**
     * Backing list for engagementItems; every change goes through addItem, addItems or removeAt
     * and is followed by a matching ListUpdateData.
     */
    private val engagementItemsLiveData: MutableLiveData<MutableList<RecyclerItem>> by lazy {
        MutableLiveData<MutableList<RecyclerItem>>(ArrayList())
    }
    val onBoardedError: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val guestUserError:SingleLiveEvent<Boolean> = SingleLiveEvent()
    val messageUser: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
}

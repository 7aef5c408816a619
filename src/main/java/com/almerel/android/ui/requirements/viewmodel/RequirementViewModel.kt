package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.domain.model.filter.getUpdatedUnsupportedFilters
import com.almerel.android.domain.model.filter.transformCategory
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.feed.EmptyScreenCtaAction
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoPostRequirement
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementsEventsHelper
import com.almerel.android.ui.requirements.component.RequirementsPagedDataClient
import com.almerel.android.ui.requirements.component.SearchRequirementsDataClient
import com.almerel.android.ui.requirements.component.UserHiresDataClient
import com.almerel.android.ui.requirements.component.UserRequirementsDataClient
import com.almerel.android.ui.requirements.component.UserUnlockedReqDataClient
import com.almerel.android.ui.requirements.data.ListItem
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.RequirementListItem
import com.almerel.android.ui.requirements.data.RequirementPageType
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.data.ShimmerListItem
import com.almerel.android.ui.requirements.data.SpacingListItem
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.ERROR_CODE_NOT_FOUND
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.tools.log.L

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * A view model for the requirements list screen.
 *
 * @property apiServices The API services used to fetch requirements data.
 * @property kvStorage The key-value storage used to store and retrieve data.
 * @property resourcesProvider The resources provider used to access app resources.
 * @property ioContext The I/O coroutine context used to perform network requests.
 *
 * @constructor Creates a new instance of [RequirementViewModel] with the given parameters.
 *
 */
class RequirementViewModel @Inject constructor(
  val apiServices: ApiServices,
  val kvStorage: KVStorage,
  val resourcesProvider: ResourcesProvider,
  val analyticsHelper: AnalyticsHelper,
  @Named("IO") private val ioContext: CoroutineContext,
  val urlResolver: UrlResolver,
  val frcHelper: FrcHelper,
) : BaseViewModel() {

  private var isSelf = false
  private var userId: String? = null
  private var source: String? = null
  private var tabVisitedEventDone = false
  private lateinit var requirementsDataClient: RequirementsPagedDataClient
  var requirementsEventsHelper: RequirementsEventsHelper? = null

  // Create a list of shimmer list items
  private val shimmerList = List(10) { ShimmerListItem }

  private val _requirementsData = MutableLiveData<List<RequirementListItem>>(arrayListOf())
  val showWorkTagBottomSheet = SingleLiveEvent<List<RequirementTag>>()
  val showDetailsTagBottomSheet = SingleLiveEvent<List<RequirementTag>>()

  /**
   * Header data of the requirements list
   */
  private val _headerData = MutableLiveData<RequirementHeaderData>()
  val headerData: LiveData<RequirementHeaderData> = _headerData

  /**
   * Get the screen ui state
   */
  private val _screenState = MutableLiveData<ScreenUIState>()
  val screenState: LiveData<ScreenUIState> = _screenState

  /**
   * Recomputed whenever either the loaded items or the screen state changes, so whichever arrives
   * last still produces a consistent list.
   */
  val requirementData: LiveData<List<ListItem>> = MediatorLiveData<List<ListItem>>().apply {
    addSource(_requirementsData) {
      value = getMediatorRequirementList(it, _screenState.value)
    }

    addSource(_screenState) {
      value = getMediatorRequirementList(_requirementsData.value, it)
    }
  }


  /**
   * Navigate to the given [NavigationTo] event.
   */
  val navigateTo = SingleLiveEvent<NavigationTo>()

  /**
   * Get the page type
   */
  val pageType = SingleLiveEvent<RequirementPageType>()
  /**
   * Show the post button
   */
  val showPostButton = SingleLiveEvent<Boolean?>()

  /**
   * Get the filter category list
   */
  private val _filters = MutableLiveData<List<CategoryItem>>()
  val filters: LiveData<List<CategoryItem>> = _filters

  private fun getMediatorRequirementList(
    requirements: List<RequirementListItem>?,
    screenUIState: ScreenUIState?,
  ): List<ListItem> {
    // While loading, the 10 shimmer placeholders replace any items already held, so stale rows are
    // not shown under a refresh.
    val list = if (screenUIState == ScreenUIState.Loading) {
      shimmerList.toMutableList<ListItem>()
    } else {
      val items = mutableListOf<ListItem>()

      // A null item list yields an empty list with no trailing spacing. Otherwise one
      // SpacingListItem is appended after the items, except on the ALL page.
      requirements?.let {
        items.addAll(requirements)

        // for all page space not required
        if(pageType.value != RequirementPageType.ALL) {
          items.add(SpacingListItem)
        }
      }

      items
    }

    return list
  }

  /**
   * Initializes the view data.
   */
  fun init(
    type: Int?, userId: String?, filters: ArrayList<UrlParam>?,
    pageSource: String?, showToolbar: Boolean, selectedFilters: FilterRequest?, deeplinkUrl: String?,
    adId: String?
  ) {
    // Set synchronously before the data client exists so the shimmer shows at once.
    _screenState.value = ScreenUIState.Loading
    isSelf = isSelfUser(userId)
    this.userId = userId
    // For example, a null pageSource gives "all requirements " with a trailing space.
    source = "all requirements ${pageSource ?: ""}"
    // Types 1 to 3 need a userId and fall through to ALL without one. Types 4 and 5 ignore userId.
    pageType.value = when {
      userId != null && type == 1 -> RequirementPageType.USER_REQUIREMENTS
      userId != null && type == 2 -> RequirementPageType.USER_HIRES
      userId != null && type == 3 -> RequirementPageType.USER_UNLOCK_REQ
      type == 4 -> RequirementPageType.SYSTEM_COLLECTION_REQ
      type == 5 -> RequirementPageType.SYSTEM_COLLECTION_INTERESTS
      else -> RequirementPageType.ALL
    }
    // based on the toolbar show/hide the posting button
    handleHeaderItem(showToolbar)
    // A null userId is passed on as "". The ALL page also searches, as SYSTEM_COLLECTION_REQ.
    requirementsDataClient = when (pageType.value) {
      RequirementPageType.USER_REQUIREMENTS -> {
        UserRequirementsDataClient(
          apiServices, kvStorage, resourcesProvider, userId ?: "", isSelf
        )
      }

      RequirementPageType.USER_HIRES -> {
        UserHiresDataClient(apiServices, kvStorage, resourcesProvider, userId ?: "")
      }

      RequirementPageType.USER_UNLOCK_REQ -> {
        UserUnlockedReqDataClient(apiServices, kvStorage, resourcesProvider)
      }

      RequirementPageType.SYSTEM_COLLECTION_REQ,
      RequirementPageType.SYSTEM_COLLECTION_INTERESTS -> {
        // adding system collection event
        val analyticsMap =
          mutableMapOf<String, Any?>(
            "source" to pageSource,
            "collectionType" to "requirement",
            "systemCollectionDeeplink" to deeplinkUrl
          )

        //If adId is not null then add the ad_campaign_id in the same analytics event
        adId?.let { analyticsMap["ad_campaign_id"] = adId }

        // Logged on every init of a system collection page, with ad_campaign_id only when adId is
        // present.
        analyticsHelper.logEvent("system collection visited", analyticsMap)

        SearchRequirementsDataClient(
          apiServices, kvStorage, resourcesProvider, pageType.value
            ?: RequirementPageType.SYSTEM_COLLECTION_REQ
        ).apply {
          // With no preselected filters the search starts from an empty FilterRequest.
          this.appliedFilters = selectedFilters ?: FilterRequest()
        }
      }

      else -> {
        SearchRequirementsDataClient(
          apiServices, kvStorage, resourcesProvider, RequirementPageType.SYSTEM_COLLECTION_REQ
        ).apply {
          this.appliedFilters = selectedFilters ?: FilterRequest()
        }
      }
    }
    // Built after pageSource has been folded into source, so events carry the page prefix.
    requirementsEventsHelper = RequirementsEventsHelper(analyticsHelper, source, adId)
    getRequirements(true)
  }

  /**
   * Showing the toolbar forces the button off. Only the user's own requirements page turns it on.
   * Any other page leaves it null.
   */
  private fun handleHeaderItem(showToolbar: Boolean) {
    // if toolbar show/hide the posting button
    if (showToolbar)
      showPostButton.value = false
    else if(isSelf && pageType.value == RequirementPageType.USER_REQUIREMENTS)
      showPostButton.value = true
    else
      showPostButton.value = null
  }

  fun refreshList(){
    // postValue lets this be called from any thread. The Loading state is delivered
    // asynchronously.
    _screenState.postValue(ScreenUIState.Loading)
    getRequirements(true)
  }

  /**
   * Fetches requirements data from the data client.
   *
   * @param isRefresh Indicates whether the data should be refreshed.
   */
  private fun getRequirements(isRefresh: Boolean, pendingRequirementId: String? = null) {
    // Runs on ioContext, which is why every LiveData update below uses postValue.
    viewModelScope.launch(context = ioContext) {
      try {
        // A refresh empties the list and rewinds paging before fetching, so the first page is not
        // appended to old items.
        if (isRefresh) {
          clearItems()
          requirementsDataClient.resetPage()
        }
        // The header may be null. A null header keeps the previous header rather than clearing it.
        val (headerData, list) = requirementsDataClient.getRequirementData()

        headerData?.let { _headerData.postValue(it) }

        addItems(list)
        updateFilters(isRefresh)

        // Without a header the total count reported to analytics is 0.
        val (totalCount, _, _, _) = headerData
          ?: RequirementHeaderData(0, null, "", null, false, null, false, null)

        // Without a pending id the fetch ends here. With one, the matching requirement is opened
        // after the list is posted.
        if(pendingRequirementId == null) return@launch
        requirementsDataClient.getRequirementById(pendingRequirementId)?.let {

          // Navigation waits one second after the items are posted.
          delay(1000)

          // Falls back to a plain requirement URL built from the id when the deeplink does not
          // resolve.
          val url = urlResolver.process(it.deeplink) ?: Url(it.id, UrlType.REQUIREMENT)

          when(pageType.value){
            RequirementPageType.USER_HIRES -> navigateTo.postValue(GotoDeeplink(url))
            else -> navigateTo.postValue(GotoDeeplink(url))
          }

          // logging analytics on req card clicked
          requirementsEventsHelper?.onRequirementCardClicked(it.id, it.creator.id, it.creator.isSelfPost, totalCount.toLong())
        }

      } catch (e: Exception) {
        // Any exception is logged as non-fatal and turned into an error screen state, not
        // rethrown.
        L.nonFatal(e)
        handleErrorScreen(e)
      }

    }

  }

  /**
   * Filters are rebuilt only on a refresh, not when later pages load, and only for search-backed
   * pages.
   */
  private fun updateFilters(isRefresh: Boolean) {

    if(!isRefresh) {
      return
    }

    val dataClient = requirementsDataClient
    if (dataClient is SearchRequirementsDataClient) {

      val filterItems = transformCategory(
        dataClient.filtersList,
        dataClient.sortList,
        dataClient.resourcesProvider,
        dataClient.appliedFilters
      )

      _filters.postValue(filterItems)

      // Recomputed from the freshly built items so it matches the current applied filters.
      dataClient.unsupportedFilters = getUpdatedUnsupportedFilters(filterItems, dataClient.appliedFilters)
    }
  }

  /**
   * A 404 and InvalidPageException both map to InvalidPage. No host or a timeout maps to
   * NoInternet. Everything else maps to Error.
   */
  internal fun handleErrorScreen(e: Exception) {
    when {
      e is HttpException && e.code() == ERROR_CODE_NOT_FOUND -> {
        _screenState.postValue(ScreenUIState.InvalidPage)
      }

      e is UnknownHostException || e is SocketTimeoutException -> {
        _screenState.postValue(ScreenUIState.NoInternet)
      }

      e is InvalidPageException -> {
        _screenState.postValue(ScreenUIState.InvalidPage)
      }

      else -> {
        _screenState.postValue(ScreenUIState.Error)
      }
    }
  }

  /**
   * Callback for when a requirement is clicked.
   *
   * @param requirement The clicked requirement.
   */
  fun onClickRequirement(requirement: Requirement) {

    val url = urlResolver.process(requirement.deeplink) ?: Url(requirement.id, UrlType.REQUIREMENT)

    navigateTo.postValue(GotoDeeplink(url))

    // Before any header arrives the count reported is 0.
    val totalCount = headerData.value?.totalCount ?: 0

    when (pageType.value) {
      RequirementPageType.USER_HIRES -> {}
      else -> {}
    }

    requirementsEventsHelper?.onRequirementCardClicked(requirement.id, requirement.creator.id, requirement.creator.isSelfPost, totalCount.toLong())
  }

  /**
   * Adds new items to the existing list of requirements.
   *
   * @param newList New requirements to add to the existing list.
   */
  internal fun addItems(newList: List<RequirementListItem>) {
    ((_requirementsData.value as? MutableList) ?: mutableListOf()).let {
      // Appends in place when the current value is a MutableList, as the initial arrayListOf() is,
      // and posts that same list. Otherwise a new list is started.
      it.addAll(newList)
      _requirementsData.postValue(it)
      // Emptiness is judged on the whole accumulated list, so an empty later page keeps
      // ContentLoaded.
      if (it.isEmpty()) {
        _screenState.postValue(getEmptyUiState())
      } else {
        _screenState.postValue(ScreenUIState.ContentLoaded)
      }
    }
  }

  private fun getEmptyUiState(): ScreenUIState {
    // Self users get a call-to-action or intro screen, others a plain empty message. The ALL page
    // gets the generic Empty state.
    return when (pageType.value) {
      RequirementPageType.USER_REQUIREMENTS -> {
        if (isSelf) ScreenUIState.EmptySelfWithCta(
          R.string.create_your_first_req,
          R.string.empty_req_self_desc,
          R.string.create_a_requirement,
          EmptyScreenCtaAction.CREATE_REQ
        )
        else ScreenUIState.ContentEmpty(R.string.no_req_to_show_title, R.string.no_req_to_show_desc)
      }

      RequirementPageType.USER_HIRES -> {
        if (isSelf) {
          // Read from remote config, falling back to the built-in thumbnail and video links when
          // no model is returned.
          val data = frcHelper.getModel(
            "HOW_TO_GET_HIRED_VIDEO",
            IntroVideoData::class.java,
          )
            ?: IntroVideoData(
              "https://media.example/ratecard_education_v2_thumbnail",
              "https://cdn.example/ratecard_educational_v1"
            )

          ScreenUIState.IntroScreen(
            thumbnail = data.thumbnail,
            link = data.link
          )
        } else ScreenUIState.ContentEmpty(R.string.empty_hire_title, R.string.empty_hire_desc)
      }

      RequirementPageType.SYSTEM_COLLECTION_REQ,
      RequirementPageType.SYSTEM_COLLECTION_INTERESTS ->
        ScreenUIState.ContentEmpty(R.string.no_result_search, R.string.desc_empty_search)

      RequirementPageType.USER_UNLOCK_REQ ->
        if (isSelf) ScreenUIState.EmptySelfWithCta(
          R.string.no_credits_used_title,
          R.string.no_credits_used_desc,
          R.string.check_requirements_action,
          EmptyScreenCtaAction.CHECK_REQ
        )
        else ScreenUIState.ContentEmpty(
          R.string.no_req_to_show_title,
          R.string.get_hired_intro_desc1
        )

      else -> ScreenUIState.Empty
    }
  }

  /**
   * Clears all items from the list of requirements.
   */
  private fun clearItems() {
    _requirementsData.postValue(arrayListOf())
  }

  /**
   * Called when a user scrolls the list.
   * If the user has scrolled to the bottom of the list, new requirements are fetched from the data client.
   *
   * @param position The position of the last item visible on the screen.
   */
  fun onScrollList(position: Int) {
    // For example, with 20 items loaded, positions 17 and above trigger the next page. With fewer
    // than 3 items the threshold is negative, so any position triggers a load.
    val listSize = (_requirementsData.value?.size ?: 0) - 3
    if (position < listSize) {
      return
    }
    // Load more data if the user is 3 items away from the bottom
    getRequirements(false)
  }

  /**
   * Navigates to posting a requirement
   */
  fun postRequirement() {
    navigateTo.postValue(GotoPostRequirement(source = source ?: ""))
    requirementsEventsHelper?.onPostRequirementClicked()
  }

  /**
   * Finds the user is on self user profile or any other user profile
   */
  private fun isSelfUser(userId: String?): Boolean {
    // A null userId means the viewer's own profile.
    return if (userId == null) {
      true
    } else {
      val userModel = kvStorage.getModel("user_profile", User::class.java)
      // If no profile is stored, a non-null userId is never treated as self.
      userId == userModel?.id
    }
  }

  /**
   * Called when the tab is visited by user
   * it will call only when the user want to use as tab
   */
  fun onBecomeVisible() {
    // Logged at most once per view model, and never for the ALL page. The count is only the items
    // loaded so far.
    if (!tabVisitedEventDone && pageType.value?.let { it != RequirementPageType.ALL } == true) {

      val requirementCount = _requirementsData.value?.size ?: 0
      val currentTab = pageType.value ?: return

      // logging analytics on tab visited
      requirementsEventsHelper?.onTabVisited(isSelf, requirementCount, currentTab, userId)

      tabVisitedEventDone = true
    }
  }

  fun onRefreshProfile(userId: String?) {
    // Two null ids also match, so the viewer's own page refreshes.
    if (userId == this.userId) {
      refreshList()
    }
  }

  /**
   * Applies the & update the UI with selected filters from the UI.
   *
   * @param filtersList A list of filters that selected by the user in UI.
   * @param selectedValues selected values to save in request model
   */
  fun applyFilters(filtersList: List<CategoryItem>, selectedValues: FilterRequest) {
    val dataClient = requirementsDataClient
    // Ignored on non-search pages. The chosen filters are shown at once, then replaced by the
    // rebuilt list after the refresh.
    if (dataClient is SearchRequirementsDataClient) {
      dataClient.appliedFilters = selectedValues
      _filters.value = filtersList
      refreshList()
    }
  }

  /**
   * Callback for when a requirement system tag is clicked.
   *
   * @param requirement The clicked requirement.
   */
  fun onClickRequirementSystemTag(requirement: Requirement) {
    showWorkTagBottomSheet.value = requirement.systemTags
    requirementsEventsHelper?.logSnippetShown("requirement work tags", requirement.id)
  }

  /**
   * Callback for when a requirement details tag is clicked.
   *
   * @param requirement The clicked requirement.
   */
  fun onClickRequirementDetailsTag(requirement: Requirement) {
    showDetailsTagBottomSheet.value = requirement.detailTags
    requirementsEventsHelper?.logSnippetShown("requirement detail tags", requirement.id)
  }

  /**
   * Add analytics events
   */
  fun onReadMoreClicked(requirement: Requirement) {
    requirementsEventsHelper?.onReadMoreClicked(requirement.id)
  }

}

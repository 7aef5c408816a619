/*
 * Drives a screen where the user picks category tags for a post: getTags loads tags from the API
 * into a master list, and search, selection and sub-category toggles rebuild the visible list from
 * that master copy. Selected tags live in one mutable list inside _selectedCategories. Each add or
 * remove goes through updateLists, which copies the selected flag into the master list and then
 * republishes either the search results or the full list. A MediatorLiveData merges search-result
 * presence, selection and query into the header state. submitCategories splits the selection into
 * tag ids and typed titles for a TagsRequest, and analytics events are logged along the way.
 */
package com.almerel.android.ui.addcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.categories.CategoryTag
import com.almerel.android.domain.model.categories.TagType
import com.almerel.android.domain.model.categories.TagsTransformer
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.addcategory.adapter.HeaderState
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.debounce
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class AddCategoryViewModelV2 @Inject constructor(
    frcHelper: FrcHelper,
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    @Named("IO") val ioContext: CoroutineContext,
    @Named("UI") val uiContext: CoroutineContext,
    val analyticsHelper: AnalyticsHelper
): BaseViewModel() {

    /**
     * Fifteen identical loading rows stay visible until getTags posts real data, or an empty list
     * and the error state if that call fails.
     */
    private val placeHolderItem = CategoryTag(id = null, title = null, suggestedTags = null, type = TagType.Default, isPlaceHolder = true)
    private val placeHolderList = List(15) { placeHolderItem }
    /**
     * Starts as Loading in init; the only other value this class sets is Error, when getTags
     * fails.
     */
    private val _screenUiState: SingleLiveEvent<ScreenUIState> = SingleLiveEvent()
    /**
     * Master copy of every top-level category with its suggestedTags. Search and toggles read from
     * it, and it is replaced wholesale with clear then addAll, each changed CategoryTag being
     * rebuilt with copy.
     */
    private val _initialCategoryList: MutableList<CategoryTag> = mutableListOf()
    /**
     * True when the last search matched anything, counted before selected tags are removed, or
     * when the full list is shown; false with a query gives the no-category header.
     */
    private val _searchResults = MutableLiveData<Boolean>()
    /**
     * One list instance for the view model's life, mutated in place by addItem, removeItem and
     * addUgtItem.
     */
    private val _selectedCategories = MutableLiveData<MutableList<CategoryTag>>(mutableListOf())
    private val _searchQuery = MutableLiveData<String?>()

    /**
     * Each source lambda combines its own fresh value with the current values of the other two
     * sources.
     */
    private val _headerState: MediatorLiveData<HeaderState> = MediatorLiveData<HeaderState>().apply {
        // if no search results populated then show NoCategoryFound header,
        // if 1 or more search results populated then show selected header or plain header
        addSource(_searchResults) {
            value = getHeaderState(it, _selectedCategories.value, _searchQuery.value)
        }

        // show selected categories if selected chips
        addSource(_selectedCategories) {
            value = getHeaderState(_searchResults.value, it, _searchQuery.value)
        }

        // update the header when the query changes
        addSource(_searchQuery) {
            value = getHeaderState(_searchResults.value, _selectedCategories.value, it)
        }
    }

    private val _categories = MutableLiveData(placeHolderList)
    val categories: LiveData<List<CategoryTag>> get() = _categories

    /**
     * Read once at construction. When the selection size reaches this count, adds emit
     * tagLimitReached instead; with a limit of 5, the sixth add is refused.
     */
    private val maxTagsAllowedCount: Int = frcHelper.getInteger("MAX_TAGS_ALLOWED")

    private val _tagLimitReached: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val tagLimitReached: LiveData<Boolean> get() = _tagLimitReached

    private val _actionDone = SingleLiveEvent<TagsRequest>()
    val actionDone: LiveData<TagsRequest> get() = _actionDone

    /**
     * Calls go through the debounce helper with TYPE_DELAY in viewModelScope; a null pair logs
     * nothing.
     */
    private val logSearchQueriedExecutor = debounce<Pair<String, Int>?>(TYPE_DELAY, viewModelScope) { pair ->
        pair?.let { (query, size) -> logSearchQueried(query, size) }
    }

    /**
     * Set from the API's isSorted flag, false when missing, and read by logAddItem to label the
     * list.
     */
    val isSorted = SingleLiveEvent<Boolean>()
    init {
        _screenUiState.value = ScreenUIState.Loading
    }

    val screenUIState: LiveData<ScreenUIState> get() = _screenUiState

    val headerState: LiveData<HeaderState> get() = _headerState

    var source: String? = null
    fun trackScreenViewed() {
        analyticsHelper.logEvent(
            "screen viewed", mapOf(
                "screen" to "add_categories",
                "source" to source
            )
        )
    }

    /**
     * Example: results false with query "xyz" gives HeaderNoCategory("xyz", selection). A null or
     * blank query gives HeaderSelectedCategories with the flag true, and a non-blank query with
     * results gives the flag false. A null results value also gives the selected header.
     */
    private fun getHeaderState(
        searchResults: Boolean?,
        selectedCategories: List<CategoryTag>?,
        query: String?
    ): HeaderState {
        return if (searchResults == false && query != null) {
            HeaderState.HeaderNoCategory(query, selectedCategories)
        } else {
            HeaderState.HeaderSelectedCategories(selectedCategories, query.isNullOrBlank())
        }
    }
    // update both live data lists with isSelected flag
    private fun updateLists(item: CategoryTag, selected: Boolean) {
        // The item is matched by id at the top level, where its sub-categories expand or collapse
        // with it, and inside each suggestedTags list, where only isSelected changes.
        val newList = _initialCategoryList.map { category ->
            if (category.id == item.id) category.copy(isSelected = selected, showSubCategories = selected)
            else {
                if (category.suggestedTags != null) {
                    val suggestedTags = category.suggestedTags.map { if (it.id == item.id) it.copy(isSelected = selected) else it }
                    category.copy(suggestedTags = suggestedTags)
                }
                else category
            }
        }
        _initialCategoryList.clear()
        _initialCategoryList.addAll(newList)
        // addItem and addUgtItem reset the query to empty before calling, so only removeItem can
        // reach the search branch here.
        if (_searchQuery.value?.isNotBlank() == true) {
            // if query exists search was used for selection, hence update the search result, or else update _categories list
            getSearchResults(_searchQuery.value)
        } else {
            _categories.postValue(_initialCategoryList.toImmutableList())
            // update both lists after every change
            _searchResults.postValue(true)
        }
    }

    // get Tags data from the backend
    fun getTags(captionText: String, postType: Int) {
        // Runs on ioContext, which is why the LiveData writes in this block use postValue.
        viewModelScope.launch(ioContext) {
            try {
                // A missing key falls back to an empty string sent as the access key.
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                val tags = apiServices.getTags(userAccessKey, captionText, postType)
                isSorted.postValue(tags.tagsData.isSorted ?: false)
                categoryHierarchy(tags.tagsData.isSorted ?: false)
                val list = TagsTransformer.getCategoryTags(tags).toImmutableList()
                _initialCategoryList.clear()
                _initialCategoryList.addAll(list)
                _categories.postValue(list)
                _searchResults.postValue(true)
            } catch (ex: Exception) {
                L.trace("getTags")
                L.nonFatal(ex)
                _categories.postValue(emptyList())
                _screenUiState.postValue(ScreenUIState.Error)
            }
        }
    }

    private fun categoryHierarchy(isSorted: Boolean) {
        analyticsHelper.logEvent("category hierarchy present",
            "flag" to if (isSorted) "no" else "yes"
        )

    }

    /**
     * Fetched from _initialCategoryList
     * if query is null then list of all categories is returned,
     * else list is filtered based on the search query
     */
    fun getSearchResults(query: String? = null) {
        // Null becomes empty, and _searchQuery is set before branching, so the header sees the
        // change even when the full list is restored.
        val q = query ?: ""
        _searchQuery.value = q
        if (q.isBlank()) {
            // show initial _categories list
            _categories.value = _initialCategoryList.toImmutableList()
            _searchResults.value = true
            return
        }
        val list = mutableListOf<CategoryTag>()
        // Top-level titles and every suggested tag title are matched case-insensitively, whether
        // or not the parent is expanded; a matching parent and child both appear.
        _initialCategoryList.forEach { tag ->
            //check if the title contains query
            if (tag.title?.contains(q, true) == true) {
                list.add(tag)
            }
            tag.suggestedTags?.forEach { suggestedTag ->
                if (suggestedTag.title?.contains(q, true) == true) {
                    list.add(suggestedTag)
                }
            }
        }
        // remove items user have selected before
        val filteredList = list.filter { tag ->
            _selectedCategories.value?.none {
                ((it.type == TagType.Default || it.type == TagType.SubCategory) && it.id == tag.id)
                        || (it.title != null && it.title == tag.title)
            } ?: true
        }.toMutableList()
        _categories.value = filteredList.toImmutableList()
        // Uses the unfiltered matches, so if every match is already selected the list shown is
        // empty while searchResults stays true, keeping the selected header.
        _searchResults.value = list.isNotEmpty()
        // Only queries longer than two characters are logged: "ab" is not and "abc" is. The count
        // is the number of rows left after selected tags are removed.
        if (query?.isNotBlank() == true && query.length > 2) {
            logSearchQueriedExecutor.invoke(Pair(query, _categories.value?.size ?: 0))
        }
    }

    // call when someone taps on any category list item
    fun addItem(item: CategoryTag) {
        // A null selection list skips everything. An item equal to one already selected is
        // ignored, and the limit is checked only for new items.
        if (_selectedCategories.value?.contains(item) == false) {
            if ((_selectedCategories.value?.size ?: 0) >= maxTagsAllowedCount) {
                _tagLimitReached.postValue(true)
            } else {
                // Runs before the query is reset on the next line, so the event name comes from
                // the header built for the query still in effect.
                logAddItem(item)
                _searchQuery.value = ""
                // This mutates the list in place, so _selectedCategories observers are not
                // notified. The header picks up the new selection when updateLists posts
                // _searchResults.
                _selectedCategories.value?.add(item)
                updateLists(item, true)
            }
        }
    }

    // call when someone taps on chip close
    fun removeItem(position: Int) {
        // getOrNull turns an out-of-range position into a no-op.
        val itemToRemove = _selectedCategories.value?.getOrNull(position)
        if (itemToRemove != null) {
            _selectedCategories.value?.removeAt(position)
            updateLists(itemToRemove, false)
        }
    }

    fun handleSubCategories(position: Int) {
        // Position indexes the master list, not the possibly filtered _categories list.
        val category = _initialCategoryList.getOrNull(position) ?: return
        //don't toggle if subCat not present
        if (category.suggestedTags == null) return
        val toggledState = category.showSubCategories
        val newList = _initialCategoryList.map {
            if (it.id == category.id) {
                it.copy(showSubCategories = !toggledState)
            } else {
                it
            }
        }
        _initialCategoryList.clear()
        _initialCategoryList.addAll(newList)
        // The full master list is posted even while a search query is set.
        _categories.postValue(_initialCategoryList.toImmutableList())
    }

    // adds UGT item manually
    fun addUgtItem(category: String) {
        // The limit check comes before the duplicate check, so at the limit even retyping an
        // already selected title emits tagLimitReached.
        val selectedCategories = _selectedCategories.value ?: return
        if (selectedCategories.size >= maxTagsAllowedCount) {
            _tagLimitReached.postValue(true)
        } else {
            _searchQuery.value = ""
            // A typed tag has no id and type Ugt, so submitCategories sends it by title.
            val item = CategoryTag(id = null, title = category, suggestedTags = null, type = TagType.Ugt)
            if (!selectedCategories.contains(item)) {
                logAddUgtItem(category)
                selectedCategories.add(item)
            }
            updateLists(item, true)
        }
    }



    // submit selected tags
    fun submitCategories() {
        // Default and sub-category tags are sent by id, with null ids dropped; Ugt tags are sent
        // by title further down.
        val tagsReq = _selectedCategories.value?.filter { it.type == TagType.Default || it.type == TagType.SubCategory }?.mapNotNull {
            it.id
        }
        val ugtTagsReq = _selectedCategories.value?.filter { it.type == TagType.Ugt }?.mapNotNull {
            it.title
        }
        // With nothing to send, actionDone carries null instead of a request; the submit event is
        // logged in both paths.
        if (tagsReq.isNullOrEmpty() && ugtTagsReq.isNullOrEmpty()) {
            _actionDone.postValue(null)
            analyticsHelper.logEvent("add category submit clicked",
                "source" to source
            )
            return
        }

        val req =
            TagsRequest(
                tags = tagsReq ?: listOf(),
                ugtTags = ugtTagsReq ?: listOf()
            )
        _actionDone.postValue(req)
        analyticsHelper.logEvent("add category submit clicked",
            "source" to source
        )
    }

    companion object {
        /**
         * Delay in milliseconds for the debounced search-query event.
         */
        const val TYPE_DELAY = 2000L
    }

    fun logSearchClicked() {
        analyticsHelper.logEvent("search category clicked",
            "source" to source
        )
    }

    private fun logSearchQueried(query: String, resultCount: Int) {
        analyticsHelper.logEvent("search category query", mapOf(
            "source" to source,
            "query" to query,
            "count" to resultCount
        ))
    }

    private fun logAddItem(categoryTag: CategoryTag) {
        // Nothing is logged if the header has never been computed.
        val headerState = _headerState.value ?: return
        // showHeader is true only for a blank query, so a tap with no search active logs "add
        // suggested category" with list and hierarchy-level extras. Any other header, including
        // the no-category one, logs "search category option selected".
        val eventName = if(headerState is HeaderState.HeaderSelectedCategories && headerState.showHeader) "add suggested category"
        else "search category option selected"

        val map = mutableMapOf<String, Any?>(
            "category" to categoryTag.title,
            "source" to source
        )
        if (eventName == "add suggested category") {
            map["list"] = if (isSorted.value == true) "suggested" else "all categories"
            // Only SubCategory tags count as level 2; every other type is reported as level 1.
            map["hierarchy level"] = if (categoryTag.type == TagType.SubCategory) "2" else "1"
        }
        analyticsHelper.logEvent(eventName, map)
    }

    private fun logAddUgtItem(category: String) {
        analyticsHelper.logEvent("add ugt category clicked", mapOf(
            "category" to category,
            "source" to source
        ))
    }


}

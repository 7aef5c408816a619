/*
 * Runs a category-picking screen: it fetches tags for a caption once, filters them locally as the
 * user types, and tracks chosen tags up to a remote-config limit. getTags fills both the
 * unfiltered and the filtered lists, and getSearchResults rebuilds the filtered list from the
 * unfiltered one after every query or selection change. Two mediators combine the filtered
 * results, the selection and the query into the header state and the displayed list, so a change
 * to any source recomputes both. addItem indexes the displayed list, while removeItem indexes the
 * selection. submitCategories splits the selection into ids and free-text titles and emits them
 * once.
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
import com.almerel.android.util.isNotEmpty
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class AddCategoryViewModel @Inject constructor(
    frcHelper: FrcHelper,
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    @Named("IO") val ioContext: CoroutineContext,
    @Named("UI") val uiContext: CoroutineContext,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    companion object {
        /**
         * Wait passed to debounce for the search-query analytics executor.
         */
        const val TYPE_DELAY = 1000L;
    }

    /**
     * Attached to every analytics event; it stays null unless the caller sets it.
     */
    var source: String? = null;

    private val placeHolderItem =
        CategoryTag(null, null, null, TagType.Default, true)
    /**
     * Fifteen references to one blank item, shown by getCategoryList only when nothing else is
     * shown and there is no query.
     */
    private val placeHolderList = List(15) { _ ->
        placeHolderItem
    }

    private val _screenUiState = SingleLiveEvent<ScreenUIState>()
    /**
     * Unfiltered server result, kept so each search filters from the full set rather than from the
     * previous filter.
     */
    private val _initialSearchResults = MutableLiveData<MutableList<CategoryTag>>(mutableListOf())
    private val _searchResults = MutableLiveData<MutableList<CategoryTag>>(mutableListOf())
    private val _selectedCategories = MutableLiveData<MutableList<CategoryTag>>(mutableListOf())
    private val _searchQuery = MutableLiveData<String?>()
    /**
     * Each source change recomputes the header from the two other current values, so the three
     * sources are read together.
     */
    private val _headerState = MediatorLiveData<HeaderState>().apply {
        addSource(_searchResults) {
            value = getHeaderState(it, _selectedCategories.value, _searchQuery.value)
        }
        addSource(_selectedCategories) {
            value = getHeaderState(_searchResults.value, it, _searchQuery.value)
        }
        addSource(_searchQuery) {
            value = getHeaderState(_searchResults.value, _selectedCategories.value, it)
        }
    }
    /**
     * The list the screen shows; addItem resolves its positions against this value, suggestions
     * and placeholders included.
     */
    private val _categories = MediatorLiveData<List<CategoryTag>?>().apply {
        addSource(_searchResults) { searchResults ->
            value = getCategoryList(searchResults, _selectedCategories.value, _searchQuery.value)
        }
        addSource(_selectedCategories) { selectedCategories ->
            value = getCategoryList(_searchResults.value, selectedCategories, _searchQuery.value)
        }
        addSource(_searchQuery) { query ->
            value = getCategoryList(_searchResults.value, _selectedCategories.value, query)
        }
    }
    /**
     * Read once at construction, so later remote-config changes do not apply to this instance.
     */
    private val maxTagsAllowedCount: Int =
        frcHelper.getInteger("MAX_TAGS_ALLOWED")
    private val _tagLimitReached = SingleLiveEvent<Boolean>()
    private val _actionDone = SingleLiveEvent<TagsRequest?>()
    /**
     * Receives (query, result count) pairs and logs them through the debounce helper.
     */
    private val logSearchQueriedExecutor = debounce<Pair<String, Int>>(
        TYPE_DELAY,
        viewModelScope
    ) { it?.let { (query, count) -> logSearchQueried(query, count) } }

    val screenUIState: LiveData<ScreenUIState>
        get() = _screenUiState
    val headerState: LiveData<HeaderState>
        get() = _headerState
    val categories: LiveData<List<CategoryTag>?>
        get() = _categories
    val tagLimitReached: LiveData<Boolean>
        get() = _tagLimitReached
    val actionDone: LiveData<TagsRequest?>
        get() = _actionDone

    init {
        // Nothing else in this class changes the screen state, including a failed getTags.
        _screenUiState.value = ScreenUIState.Loading
    }

    fun trackScreenViewed() {
        analyticsHelper.logEvent(
            "screen viewed",
            mapOf(
                "screen" to "add_categories",
                "source" to source
            )
        )
    }

    private fun getHeaderState(
        searchResults: List<CategoryTag>?,
        selectedCategories: List<CategoryTag>?,
        query: String?
    ): HeaderState {
        // A null query only occurs before the first getSearchResults, which stores "" instead of
        // null; so "abc" with no results gives HeaderNoCategory("abc", …), and "" with no results
        // also gives HeaderNoCategory.
        if (searchResults?.isNotEmpty() == true || query == null) {
            return HeaderState.HeaderSelectedCategories(
                selectedCategories,
                query.isNullOrBlank()
            )
        } else {
            return HeaderState.HeaderNoCategory(query, selectedCategories)
        }
    }

    private fun getCategoryList(
        searchResults: List<CategoryTag>?,
        selectedCategories: MutableList<CategoryTag>?,
        query: String?
    ): MutableList<CategoryTag> {
        return when {
            // Without a query, the latest selection's not-yet-selected suggestions go before the results
            query.isNullOrBlank() && selectedCategories.isNotEmpty() -> {
                // Example: selection [A suggesting B and C, B] yields suggestions [C], which are
                // placed before the search results.
                val suggestedCategories = selectedCategories
                    ?.lastOrNull { it.suggestedTags != null }
                    ?.suggestedTags
                    ?.filter { suggestedTag ->
                        !selectedCategories.any { it.id == suggestedTag.id }
                    }

                (if (!suggestedCategories.isNullOrEmpty()) {
                    val newItemList = suggestedCategories.toMutableList()
                    searchResults?.let { newItemList.addAll(it) }
                    newItemList
                } else {
                    searchResults?.toMutableList() ?: mutableListOf()
                })
            }

            else -> {
                searchResults?.toMutableList() ?: mutableListOf()
            }
        }.apply {
            // With a non-blank query an empty list stays empty, leaving the header to show the
            // no-category case.
            if (isEmpty() && query.isNullOrBlank())
                addAll(placeHolderList)
        }
    }

    fun getTags(captionText: String, postType: Int) {
        viewModelScope.launch(ioContext) {
            try {
                // A missing access key is sent as an empty string rather than skipping the
                // request.
                val tags = apiServices.getTags(
                    kvStorage.getString("user_access_key") ?: "",
                    captionText,
                    postType
                )
                val tagsList = TagsTransformer.getCategoryTags(tags).toMutableList()
                // postValue because this runs on the IO context; both LiveData share the same list
                // instance.
                _initialSearchResults.postValue(tagsList)
                _searchResults.postValue(tagsList)
            } catch (ex: Exception) {
                L.trace("getTags")
                // On failure both lists keep their previous values, empty at first.
                L.nonFatal(ex)
            }
        }
    }

    fun getSearchResults(query: String? = null) {
        // An empty query matches every non-null title, so a null query shows all remaining
        // results.
        val _query = query ?: ""

        _searchQuery.value = _query

        _initialSearchResults.value?.let { initialResults ->
            _searchResults.value =
                initialResults
                    .filter {
                        // Tags with a null title never match, even for an empty query.
                        it.title?.contains(_query, ignoreCase = true) == true
                    }
                    .let { tags ->
                        _selectedCategories.value?.let { selected ->
                            tags.filter {
                                // Hides default tags already selected by id and any tag whose
                                // title equals a selected title, so adding free-text "Food" also
                                // hides a default tag titled "Food".
                                !selected.any { selectedCategory ->
                                    (selectedCategory.type == TagType.Default && selectedCategory.id == it.id)
                                            || (selectedCategory.title != null && selectedCategory.title == it.title)
                                }
                            }
                        } ?: tags
                    }
                    .toMutableList()
        }

        if (!query.isNullOrBlank()) {
            // Blank queries are not logged; the count is the size after excluding selected tags.
            logSearchQueriedExecutor(Pair(query, _searchResults.value?.size ?: 0))
        }

    }

    fun addItem(position: Int) {
        _selectedCategories.value?.let { selectedCategories ->
            if (selectedCategories.size >= maxTagsAllowedCount) {
                _tagLimitReached.postValue(true)
            } else {
                // Positions outside the displayed list are ignored silently.
                _categories.value?.getOrNull(position)?.let {
                    // Logged before adding, so the event name reflects the header state before
                    // this selection.
                    logAddItem(it)

                    // The selection is mutated in place, which does not notify its observers; the
                    // following getSearchResults call sets the query and results and so refreshes
                    // both mediators.
                    selectedCategories.add(it)
                    getSearchResults(_searchQuery.value)
                }
            }
        }
    }

    fun removeItem(position: Int) {
        // The position refers to the selection, not the displayed list; an out-of-range index
        // throws.
        _selectedCategories.value?.removeAt(position)
        getSearchResults(_searchQuery.value)
    }

    fun addUgtItem(category: String) {
        _selectedCategories.value?.let { selectedCategories ->
            if (selectedCategories.size >= maxTagsAllowedCount) {
                _tagLimitReached.postValue(true)
            } else {
                logAddUgtItem(category)
                selectedCategories.add(CategoryTag(null, category, null, TagType.Ugt))
                // Called without an argument, this resets the stored query to "".
                getSearchResults()
            }
        }
    }

    fun submitCategories() {
        // Default tags contribute ids and free-text tags contribute titles; entries with a null
        // value in that field are dropped.
        val ids =
            _selectedCategories.value?.filter { it.type == TagType.Default }?.mapNotNull { it.id }
        val ugts =
            _selectedCategories.value?.filter { it.type == TagType.Ugt }?.mapNotNull { it.title }

        if (ids.isNullOrEmpty() && ugts.isNullOrEmpty()) {
            // A null event tells observers that nothing was selected.
            _actionDone.postValue(null)
        } else {
            _actionDone.postValue(
                TagsRequest(
                    ids ?: emptyList(),
                    ugts ?: emptyList()
                )
            )
        }

        analyticsHelper.logEvent(
            "add category submit clicked",
            "source" to source
        )
    }

    fun logSearchClicked() {
        analyticsHelper.logEvent(
            "search category clicked",
            "source" to source
        )
    }

    private fun logSearchQueried(query: String, resultCount: Int) {
        analyticsHelper.logEvent(
            "search category query",
            mapOf(
                "source" to source,
                "query" to query,
                "count" to resultCount
            )
        )
    }

    private fun logAddItem(tag: CategoryTag) {
        // Nothing is logged while the header state has not been computed yet.
        _headerState.value?.let { headerState ->
            analyticsHelper.logEvent(
                when {
                    // A selected-categories header with showHeader set means the item came from
                    // the suggestion view; any other header counts as a search pick.
                    headerState is HeaderState.HeaderSelectedCategories
                            && headerState.showHeader -> {
                        "add suggested category"
                    }
                    else -> "search category option selected"
                },
                mapOf(
                    "category" to tag.title,
                    "source" to source
                )
            )
        }

    }

    private fun logAddUgtItem(tag: String) {
        analyticsHelper.logEvent(
            "add ugt category clicked",
            mapOf(
                "category" to tag,
                "source" to source
            )
        )
    }

}

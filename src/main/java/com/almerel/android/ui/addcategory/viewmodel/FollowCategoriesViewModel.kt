/*
 * ViewModel behind a screen for choosing which categories to follow: it loads parent categories
 * with their child categories from the API and lets the user expand one parent at a time and
 * toggle its children. The loaded list sits in _categoriesInitialList, and the expanded parent
 * sits in _currentSelectedItem. Mediator LiveData rebuild the grid rows, the selected count, the
 * first selected child and the summary text whenever either of these changes. Click handlers
 * change the list in place and then post the expanded parent again, which makes the mediators
 * recompute. followCategories tracks the working set of ids, and onDoneClicked sends its
 * difference from the initially selected ids; init must run first, because every handler returns
 * early while the list is null.
 */
package com.almerel.android.ui.addcategory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.categories.FollowCategoriesData
import com.almerel.android.domain.model.categories.FollowCategoriesDto
import com.almerel.android.domain.model.categories.FollowCategoryChild
import com.almerel.android.domain.model.categories.FollowCategoryParent
import com.almerel.android.domain.model.categories.ParentDirection
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.isEven
import com.almerel.android.util.isOdd
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

/**
 * Used only by onDoneClicked to block submitting; getSelectedInfo compares against its own literal
 * 3.
 */
private const val MIN_CATEGORY_SELECT_COUNT = 3

class FollowCategoriesViewModel @Inject constructor(
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    @Named("IO") val ioContext: CoroutineContext,
    @Named("UI") val uiContext: CoroutineContext,
    val analyticsHelper: AnalyticsHelper,
    val repository: OnboardMainRepository,
    val onboardNavigator: OnboardNavigator,
    val resourcesProvider: ResourcesProvider,
    frcHelper: FrcHelper,
) : BaseViewModel() {

    /**
     * clickItemAt and clickParentSelectAll replace elements of this same list with set() and never
     * assign a new value, so its own observers do not fire; the mediators see those changes only
     * through _currentSelectedItem.
     */
    private val _categoriesInitialList = MutableLiveData<MutableList<FollowCategoryParent>>()
    /**
     * The expanded parent, or null when none is expanded.
     */
    private val _currentSelectedItem = MutableLiveData<FollowCategoryParent>()
    private var previouslySelectedItem: FollowCategoryChild? = null
    /**
     * Grid rows are rebuilt from whichever source changed, reading the other source's current
     * value.
     */
    private val _categoriesData = MediatorLiveData<List<FollowCategoriesData>>().apply {
        addSource(_categoriesInitialList) { originalList ->
            value = getFollowCategoriesList(originalList, _currentSelectedItem.value)
        }
        addSource(_currentSelectedItem) { currentSelectedItem ->
            value = getFollowCategoriesList(_categoriesInitialList.value, currentSelectedItem)
        }
    }
    val categoriesData: LiveData<List<FollowCategoriesData>>
        get() = _categoriesData
    /**
     * Counts across every parent, not just the expanded one; the _currentSelectedItem source is
     * what refreshes it after in-place edits.
     */
    private val _selectedCount = MediatorLiveData<Int>().apply {
        addSource(_categoriesInitialList) { originalList ->
            value = getSelectedCount(originalList)
        }
        addSource(_currentSelectedItem) {
            value = getSelectedCount(_categoriesInitialList.value)
        }
    }
    private val _firstSelectedItem: LiveData<FollowCategoryChild?> = MediatorLiveData<FollowCategoryChild?>().apply {
        addSource(_categoriesInitialList) { originalList ->
            value = getSelectedItem(originalList)
        }
        addSource(_currentSelectedItem) {
            value = getSelectedItem(_categoriesInitialList.value ?: emptyList())
        }
    }
    /**
     * Feeds the summary line; the Boolean is true only when three or more children are selected.
     */
    val selectedInfo: LiveData<Pair<Boolean, String>> = MediatorLiveData<Pair<Boolean, String>>().apply {
        addSource(_selectedCount) { selectedCount ->
            value = getSelectedInfo(selectedCount, _firstSelectedItem.value)
        }
        addSource(_firstSelectedItem) { firstSelectedItem ->
            value = getSelectedInfo(_selectedCount.value ?: 0, firstSelectedItem)
        }
    }
    private var isSignupFlow: Boolean = false
    /**
     * Read once at construction, so a config change does not reach an already created ViewModel.
     */
    private val skipVisibleConfig: Boolean = frcHelper.getBoolean("CATEGORY_INTENT_SKIP")
    /**
     * Ids already followed on the server when the screen loaded; followCategories starts as a copy
     * and takes the user's edits.
     */
    private val initialSelectedCategories: MutableList<String> = mutableListOf()
    private val followCategories: MutableList<String> = mutableListOf()
    /**
     * These SingleLiveEvent fields carry one-shot signals to the screen rather than lasting state.
     */
    val submitFollowCategories = SingleLiveEvent<Boolean>()
    val title = SingleLiveEvent<Int>()
    val categoryEditUI = SingleLiveEvent<Boolean>()
    val skipVisible = SingleLiveEvent<Boolean>()
    val showError = SingleLiveEvent<String>()

    private val _screenUIState = MutableLiveData<ScreenUIState>()
    val screenUIState : LiveData<ScreenUIState>
        get() = _screenUIState

    /**
     * Example: a count of 4 with the first selected child titled "Music" gives true plus the tick
     * string with "Music" and 3. A count of 2 gives false with "Music" and 1. A count of 1 gives
     * the single-category string. A count of 0 or a null child falls to the no-selection text.
     */
    private fun getSelectedInfo(selectedCount: Int, firstSelectedItem: FollowCategoryChild?): Pair<Boolean, String> {
        when {
            selectedCount >= 3 && firstSelectedItem != null -> {
                return Pair(
                    true,
                    resourcesProvider.getString(
                        R.string.many_category_selected_desc_tick,
                        firstSelectedItem.title,
                        selectedCount - 1
                    )
                )
            }
            selectedCount > 1 && firstSelectedItem != null -> {
                return Pair(
                    false,
                    resourcesProvider.getString(
                        R.string.many_category_selected_desc,
                        firstSelectedItem.title,
                        selectedCount - 1
                    )
                )
            }
            selectedCount == 1 && firstSelectedItem != null -> {
                return Pair(
                    false,
                    resourcesProvider.getString(
                        R.string.one_category_selected_desc,
                        firstSelectedItem.title
                    )
                )
            }
            else -> {
                return Pair(
                    false,
                    resourcesProvider.getString(
                        R.string.no_category_selected_desc
                    )
                )
            }
        }
    }

    /**
     * Flattens children in parent order; a remembered item is dropped if its id is found
     * unselected, and then the first selected child in that order is taken.
     */
    private fun getSelectedItem(categoryInitialList: List<FollowCategoryParent>): FollowCategoryChild? {
        var previouslySelectedItem: FollowCategoryChild? = previouslySelectedItem
        val flatList = mutableListOf<FollowCategoryChild>()
        categoryInitialList.forEach {
            flatList.addAll(it.items)
        }
        if (previouslySelectedItem != null) {
            flatList.forEach {
                if (it.id == previouslySelectedItem?.id && !it.selected)
                    previouslySelectedItem = null
            }
        }
        if (previouslySelectedItem == null) {
            flatList.forEach {
                if (it.selected && previouslySelectedItem == null)
                    previouslySelectedItem = it
            }
        }
        return previouslySelectedItem
    }

    /**
     * A null list, which is the case before loading finishes, counts as 0.
     */
    private fun getSelectedCount(categoryInitialList: List<FollowCategoryParent>?): Int {
        var count = 0
        categoryInitialList?.forEach { followCategoryParent ->
            followCategoryParent.items.forEach { child ->
                if(child.selected) count++
            }
        }
        return count
    }

    /**
     * Emits one row per parent in order, then inserts a child container right after the grid row
     * that holds the expanded parent.
     */
    private fun getFollowCategoriesList(categoryInitialList: List<FollowCategoryParent>?, currentSelectedItem: FollowCategoryParent?): List<FollowCategoriesData> {
        val followCategoriesList = mutableListOf<FollowCategoriesData>()
        if (categoryInitialList != null) {
            var parentDirection = ParentDirection.LEFT
            var childIndex = -1
            var parentIndex = -1
            categoryInitialList.forEachIndexed { index, followCategoryParent ->
                if (currentSelectedItem != null && currentSelectedItem.id == followCategoryParent.id) {
                    // Parents are laid out two per row; the children container goes right after that row
                    childIndex = if (index.isOdd()) index + 1 else index + 2
                    // Even positions use the left column and odd positions the right; the
                    // container carries this side.
                    parentDirection = if (index.isEven()) ParentDirection.LEFT else ParentDirection.RIGHT
                    parentIndex = index
                }
                followCategoriesList.add(FollowCategoriesDto.getParentListItem(followCategoryParent))
            }
            // Only when some parent matched the expanded one; otherwise the rows are just the
            // parents.
            if (childIndex >= 0 && parentIndex >= 0 && parentIndex < categoryInitialList.size) {
                val childListContainerItem =
                    FollowCategoriesDto.getChildListContainerItem(
                        categoryInitialList[parentIndex],
                        parentDirection
                    )
                // Example with 5 parents: expanding index 2 or 3 puts the container at 4.
                // Expanding index 4 gives 6, which is past the size of 5, so the container is
                // appended at the end.
                if (childIndex < followCategoriesList.size) {
                    followCategoriesList.add(childIndex, childListContainerItem)
                } else {
                    followCategoriesList.add(childListContainerItem)
                }
            }
        }
        return followCategoriesList.toImmutableList()
    }

    /**
     * Entry point for the screen: starts the load, then picks the title. Edit UI is shown outside
     * signup, and skip is shown only in signup when the remote flag is on.
     */
    fun init(isSignupFlow: Boolean) {
        this.isSignupFlow = isSignupFlow
        getFollowCategoriesData()
        title.value = if (isSignupFlow) {
            R.string.follow_category_during_signup_title
        } else {
            R.string.categories_follow_screen_title
        }
        categoryEditUI.value = !isSignupFlow
        skipVisible.value = isSignupFlow && skipVisibleConfig
    }

    private fun getFollowCategoriesData() {
        // Set with value on the calling thread before the coroutine starts; inside the coroutine
        // the results are posted because it runs on ioContext.
        _screenUIState.value = ScreenUIState.Loading
        viewModelScope.launch(ioContext) {
            try {
                // A missing token is sent as an empty string.
                val token = kvStorage.getString("user_access_key")
                val followCategories = apiServices.getFollowCategories(token.orEmpty())
                initialSelectedCategories.addAll(
                    FollowCategoriesDto.getInitialSelectedCategoriesIds(
                        followCategories.data.tags
                    )
                )
                this@FollowCategoriesViewModel.followCategories.addAll(
                    initialSelectedCategories
                )
                val initialData = FollowCategoriesDto.getInitialData(
                    followCategories.data.tags
                )
                // The content state is posted before the list, so observers may see ContentLoaded
                // a moment before rows arrive. Any exception during the fetch or the mapping
                // leaves the screen in Error.
                _screenUIState.postValue(ScreenUIState.ContentLoaded)
                _categoriesInitialList.postValue(initialData.toMutableList())
            } catch (e: Exception) {
                _screenUIState.postValue(ScreenUIState.Error)
            }
        }
    }

    /**
     * An id that matches no loaded parent does nothing, and logs no analytics event either.
     */
    fun clickParentAt(parentItemId: String) {
        _categoriesInitialList.value?.find { it.id == parentItemId }?.let {
            if (_currentSelectedItem.value?.id != it.id) {
                // Switching parents clears the expansion synchronously, then posts the new parent
                // from a coroutine, so observers get an empty expansion before the new one.
                // Tapping the already expanded parent collapses it.
                _currentSelectedItem.value = null
                viewModelScope.launch(ioContext) {
                    _currentSelectedItem.postValue(it)
                }
            } else {
                _currentSelectedItem.postValue(null)
            }
            analyticsHelper.logEvent(
                "follow categories category clicked",
                mapOf(
                    "category" to it.title,
                    "source" to "all tags page",
                )
            )
        }
    }

    /**
     * Toggles one child of the expanded parent; it does nothing when no parent is expanded or the
     * expanded one is no longer in the list.
     */
    fun clickItemAt(childId: String) {
        val categoryInitialList = _categoriesInitialList.value
        val currentSelectedIndex: Int = categoryInitialList?.indexOfFirst { it.id == _currentSelectedItem.value?.id } ?: -1
        if (currentSelectedIndex < 0) return
        val currentSelectedItem: FollowCategoryParent = categoryInitialList?.get(currentSelectedIndex) ?: return
        val updatedCurrentSelectedItem = currentSelectedItem.copy(
            items = currentSelectedItem.items.map { item ->
                val currentUpdate = item.id == childId
                if (currentUpdate) {
                    // followCategories follows the child's state before the toggle: a selected
                    // child is removed, and an unselected one is added and logged as a follow.
                    if (item.selected && followCategories.contains(item.id)) {
                        followCategories.remove(
                            item.id
                        )
                    } else if (!item.selected && !followCategories.contains(
                            item.id
                        )
                    ) {
                        followCategories.add(item.id)
                        logFollowCategory(item.title)
                    }
                }
                // Acts as an XOR: only the matching child flips. For example, selected true with a
                // match gives false, while non-matching children keep their state.
                item.copy(selected = currentUpdate.not() && item.selected || currentUpdate && item.selected.not())
            }
        ).let {
            // selectAll and selectedCount are derived again from the toggled children so that the
            // parent row stays consistent.
            it.copy(
                selectAll = it.items.all { item -> item.selected },
                selectedCount = it.items.filter { item -> item.selected }.size
            )
        }
        // Writes back into the shared list in place; the post that follows is what makes the
        // count, the summary and the rows recompute.
        categoryInitialList?.set(currentSelectedIndex, updatedCurrentSelectedItem)
        _currentSelectedItem.postValue(updatedCurrentSelectedItem)
    }

    /**
     * Flips select-all on the expanded parent and sets every child to the new state.
     */
    fun clickParentSelectAll() {
        val categoryInitialList = _categoriesInitialList.value
        val currentSelectedIndex: Int = categoryInitialList?.indexOfFirst { it.id == _currentSelectedItem.value?.id } ?: -1
        if (currentSelectedIndex < 0) return
        val currentSelectedItem: FollowCategoryParent = categoryInitialList?.get(currentSelectedIndex) ?: return
        val newSelectAllState = !currentSelectedItem.selectAll
        val updatedCurrentSelectedItem = currentSelectedItem.copy(
            items = currentSelectedItem.items.map { item ->
                item.copy(selected = newSelectAllState)
            },
            selectAll = newSelectAllState
        ).let {
            it.copy(selectedCount = it.items.filter { item -> item.selected }.size)
        }
        categoryInitialList?.set(currentSelectedIndex, updatedCurrentSelectedItem)
        _currentSelectedItem.postValue(updatedCurrentSelectedItem)
        // Keeps followCategories in line with the new state; only children that were not already
        // followed are added and logged.
        updatedCurrentSelectedItem.items.forEach { item ->
            when {
                !newSelectAllState && followCategories.contains(
                    item.id
                ) -> {
                    followCategories.remove(
                        item.id
                    )
                }
                newSelectAllState && !followCategories.contains(
                    item.id
                ) -> {
                    followCategories.add(item.id)
                    logFollowCategory(item.title)
                }
            }
        }
        analyticsHelper.logEvent(
            "follow categories show me everything",
            mapOf("category" to updatedCurrentSelectedItem.title)
        )
    }

    /**
     * Saving and navigation run on ioContext without waiting for any result, and the skip event is
     * logged right away.
     */
    fun onSkipClicked() {
        viewModelScope.launch(ioContext) {
            repository.saveFollowCategoriesDone()
            onboardNavigator.onFollowCategoriesDone()
        }
        analyticsHelper.logEvent(
            "skip follow category",
            "source" to "all tags page"
        )
    }

    fun onDoneClicked() {
        val actualSelectedCount = _selectedCount.value ?: 0
        // Example: with 1 selected, the error asks for 2 more and nothing is sent.
        if (actualSelectedCount < MIN_CATEGORY_SELECT_COUNT) {
            showError.postValue(
                resourcesProvider.getString(
                    R.string.select_x_more_category_to_proceed,
                    MIN_CATEGORY_SELECT_COUNT - actualSelectedCount
                )
            )
            return
        }
        viewModelScope.launch(context = ioContext) {
            try {
                val selectedCategories = arrayListOf<String>()
                val unSelectedCategories = arrayListOf<String>()
                // New follows are ids in the working set but not the initial set; removals are the
                // reverse.
                followCategories.forEach {
                    if (initialSelectedCategories.contains(it).not()) {
                        selectedCategories.add(it)
                    }
                }
                initialSelectedCategories.forEach {
                    if (followCategories.contains(it).not()) {
                        unSelectedCategories.add(it)
                    }
                }
                // Parent ids are reconciled as well. A parent counts as selected when any of its
                // children is selected, or when any child anywhere with the parent's own id is
                // selected. A selected parent is added to the follows and dropped from the
                // removals. An unselected parent is queued for removal only if it was initially
                // selected.
                _categoriesInitialList.value?.forEach {
                    val isSelected = it.items.count { child -> child.selected } > 0 || (_categoriesInitialList.value?.
                        any { parent -> parent.items.find { parentChild -> parentChild.id == it.id }?.selected == true } == true)
                    if (isSelected) {
                        if (!selectedCategories.contains(it.id)) selectedCategories.add(it.id)
                        if (unSelectedCategories.contains(it.id)) unSelectedCategories.remove(it.id)
                    } else {
                        if (!unSelectedCategories.contains(it.id) && initialSelectedCategories.contains(it.id))
                            unSelectedCategories.add(it.id)
                    }
                }
                val token = kvStorage.getString("user_access_key")
                val putFollowCategories =
                    apiServices.followCategories(
                        token = token.orEmpty(),
                        categories = CategoriesTagsIdsList(
                            tagIds = selectedCategories,
                            deleteTagIds = unSelectedCategories
                        )
                    )
                // The result handling switches to uiContext so that setting the events and calling
                // the navigator happens there. Outside signup the screen is told to submit; during
                // signup, onboarding is marked done.
                withContext(uiContext) {
                    analyticsHelper.logEvent(
                        "follow categories click continue",
                        "count" to _selectedCount.value,
                    )
                    if (isSignupFlow.not()) {
                        submitFollowCategories.value = true
                    } else {
                        repository.saveFollowCategoriesDone()
                        onboardNavigator.onFollowCategoriesDone()
                    }
                }
            } catch (exception: Exception) {
                // Failures are only logged; the user sees no error, and no event is sent.
                L.trace("putFollowCategories")
                L.nonFatal(exception)
            }
        }
    }

    fun trackScreenVisited(source: String?) {
        analyticsHelper.logEvent("follow categories all tags page visited", "source" to source)
    }

    /**
     * Used for every new follow that comes from a single-child toggle or from select-all.
     */
    private fun logFollowCategory(name: String) {
        analyticsHelper.logEvent(
            "follow categories follow clicked",
            mapOf(
                "category" to name,
                "source" to "all tags page"
            )
        )
    }

}

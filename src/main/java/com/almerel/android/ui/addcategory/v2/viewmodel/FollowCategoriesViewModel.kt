/*
 * Drives a screen for following categories. It loads sectioned categories on ioContext and
 * publishes them through LiveData. It keeps a set of chosen child ids in step with the user's
 * toggles and, on done, sends the ids added and removed since loading, then marks the step done
 * and navigates. init must run first: its load fills the baseline and current id lists, and
 * onClickItemAt does nothing until data exists. Skip marks the step done without sending any
 * changes.
 */
package com.almerel.android.ui.addcategory.v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.categories.v2.FollowCategoriesDto
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.categories.CategoriesTagsIdsList
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.replaceAt
import com.almerel.android.util.resources.ResourcesProvider

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowCategoriesViewModel @Inject constructor(
    val kvStorage: KVStorage,
    val apiServices: ApiServices,
    @Named("IO") val ioContext: CoroutineContext,
    @Named("UI") val uiContext: CoroutineContext,
    val analyticsHelper: AnalyticsHelper,
    val repository: OnboardMainRepository,
    val onboardNavigator: OnboardNavigator,
    val resourcesProvider: ResourcesProvider,
    val frcHelper: FrcHelper
) : BaseViewModel() {
    /**
     * Backing state for Loading, ContentLoaded or Error, exposed read-only through screenUIState.
     */
    private val _screenUIState = MutableLiveData<ScreenUIState>()
    private val _categoriesData = MutableLiveData<List<FollowCategoryParentItem>>()
    val submitFollowCategories = SingleLiveEvent<Boolean>()
    val categoryEditUI = SingleLiveEvent<Boolean>()
    val skipVisible = SingleLiveEvent<Boolean>()
    val showError = SingleLiveEvent<String>()
    val enableDoneButton = SingleLiveEvent<Boolean>()
    val screenUIState: LiveData<ScreenUIState> get() = _screenUIState
    val categoriesData: LiveData<List<FollowCategoryParentItem>> get() = _categoriesData

    /**
     * Filled once from the children already marked selected in the loaded data, then only read as
     * the baseline for the diff in onDoneClicked.
     */
    private val initialSelectedCategoryIds = arrayListOf<String>()
    /**
     * Ids currently selected: seeded with the initial selections, then updated by the user's
     * toggles in this session; onDoneClicked diffs this list against initialSelectedCategoryIds.
     */
    private val followedCategoryIds = arrayListOf<String>()

    /**
     * Done starts disabled until some child is selected; skip visibility is the boolean frcHelper
     * returns for the given key.
     */
    fun init() {
        getFollowCategoriesData()
        categoryEditUI.value = true
        enableDoneButton.value = false
        skipVisible.value = frcHelper.getBoolean("CATEGORY_INTENT_SKIP_V2")
    }

    private fun getFollowCategoriesData() {
        // Set with value on the caller's thread, while the results below are posted because they
        // arrive on ioContext.
        _screenUIState.value = ScreenUIState.Loading
        viewModelScope.launch(ioContext) {
            try {
                // A missing token becomes an empty string, so the request is still made.
                val accessToken = kvStorage.getString("user_access_key").orEmpty()
                apiServices.getFollowCategoriesV2(accessToken).let { result ->
                    val categories = FollowCategoriesDto.toFollowCategories(
                        result.data.sections
                    ).toMutableList()
                    _categoriesData.postValue(categories)
                    _screenUIState.postValue(ScreenUIState.ContentLoaded)
                    // If the request or the mapping throws, this is never reached: the screen
                    // shows Error and both id lists stay empty.
                    addInitialSelectedCategories(categories)
                }
            } catch (e: Exception) {
                _screenUIState.postValue(ScreenUIState.Error)
            }
        }
    }

    /**
     * Example: section A has a1 selected and a2 not, and section B has b1 selected; both lists
     * become [a1, b1].
     */
    private fun addInitialSelectedCategories(categoriesData: List<FollowCategoryParentItem>) {
        initialSelectedCategoryIds.addAll(
            categoriesData.flatMap { sectionItem ->
                sectionItem.children.filter { it.selected }.map { it.id }
            }
        )
        followedCategoryIds.addAll(initialSelectedCategoryIds)
    }

    /**
     * Returns silently if data isn't loaded yet or either position is out of range; otherwise it
     * flips one child's selected flag.
     */
    fun onClickItemAt(position: Int, parentPosition: Int) {
        val updatedCategoriesData = _categoriesData.value?.toMutableList() ?: return
        val updatedParentItem = updatedCategoriesData.getOrNull(parentPosition) ?: return
        val updatedChildrenList = updatedParentItem.children.toMutableList()
        val currentItem = updatedParentItem.children.getOrNull(position) ?: return

        // Toggling a1 off and then on again removes and re-adds its id, so the diff against the
        // baseline ends up empty.
        if (currentItem.selected) {
            followedCategoryIds.remove(currentItem.id)
        } else {
            followedCategoryIds.add(currentItem.id)
        }
        // The child and its parent are replaced with copies in newly built lists, so a new list is
        // posted instead of the old one being changed in place.
        updatedChildrenList.replaceAt(
            position,
            currentItem.copy(selected = !currentItem.selected)
        )
        updatedCategoriesData.replaceAt(
            parentPosition,
            updatedParentItem.copy(children = updatedChildrenList)
        )
        _categoriesData.postValue(updatedCategoriesData)
        // Enabled when any child in any section is selected, even if nothing differs from the
        // baseline.
        enableDoneButton.value =
            updatedCategoriesData.any { section -> section.children.any { it.selected } }
        // Logged for both selecting and deselecting.
        logFollowCategory(currentItem.title)
    }

    /**
     * Unlike onDoneClicked, the save and navigation here run on ioContext.
     */
    fun onSkipClicked() {
        viewModelScope.launch(ioContext) {
            repository.saveGuestUserFollowCategoriesDone()
            onboardNavigator.onGuestUserFollowCategoriesDone()
        }
        analyticsHelper.logEvent(
            "skip follow category",
            "source" to "all tags v2 page"
        )
    }

    fun onDoneClicked() {
        viewModelScope.launch(ioContext) {
            try {
                // Example: baseline [a1, b1] and current [b1, c2] give follow [c2] and unfollow
                // [a1].
                val listOfFollowingCategories = ArrayList(
                    followedCategoryIds.filter { !initialSelectedCategoryIds.contains(it) }.toList()
                )
                val listOfUnFollowingCategories = ArrayList(
                    initialSelectedCategoryIds.filter { !followedCategoryIds.contains(it) }.toList()
                )

                val accessToken = kvStorage.getString("user_access_key") ?: ""
                apiServices.followCategories(
                    accessToken,
                    CategoriesTagsIdsList(
                        listOfFollowingCategories,
                        listOfUnFollowingCategories
                    )
                )

                // Analytics, save and navigation run on uiContext only after the request returns;
                // if anything above throws, the user stays on the screen and the error is only
                // logged.
                withContext(uiContext) {
                    analyticsHelper.logEvent(
                        "follow categories click continue",
                        mapOf("source" to "all tags v2 page")
                    )
                    repository.saveGuestUserFollowCategoriesDone()
                    onboardNavigator.onGuestUserFollowCategoriesDone()
                }
            } catch (e: Exception) {
                L.trace("putFollowCategories")
                L.nonFatal(e)
            }
        }
    }

    /**
     * Not called by init, so the caller chooses when a visit is counted.
     */
    fun trackScreenVisited() {
        analyticsHelper.logEvent(
            "follow categories all tags page visited",
            "source" to "all tags v2 page"
        )
    }

    private fun logFollowCategory(category: String) {
        analyticsHelper.logEvent(
            "follow categories follow clicked",
            mapOf(
                "category" to category,
                "source" to "all tags v2 page"
            )
        )
    }

}

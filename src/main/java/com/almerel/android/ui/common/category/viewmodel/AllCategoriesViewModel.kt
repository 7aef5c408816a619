/*
 * Backs a screen that shows product categories in a grid where a selected parent expands to show
 * its children. `init` checks the page type, starts the delegated fetching state and loads
 * categories on the IO context using the stored access key. The loaded list is posted to
 * `categoryList`. Clicking a parent rebuilds that list so that at most one `ChildContainer` sits
 * after the clicked item's row of three. Search and child clicks post navigation targets to
 * `navigationTo`, and most clicks log an analytics event tagged with this screen as the source.
 */
package com.almerel.android.ui.common.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.category.data.CategoryAdapterItem
import com.almerel.android.ui.common.category.data.ChildCategoryItem
import com.almerel.android.ui.common.category.data.ChildContainer
import com.almerel.android.ui.common.category.data.ParentCategoryItem
import com.almerel.android.ui.common.category.data.toDomainCategories
import com.almerel.android.ui.common.components.ScreenStateHandler
import com.almerel.android.ui.common.components.ScreenStateHandlerImpl
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoGlobalSearch
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource

import kotlinx.coroutines.launch

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import okhttp3.internal.toImmutableList

class AllCategoriesViewModel @Inject constructor(
    private val urlResolver: UrlResolver,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @Named("IO") private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val networkMonitor: NetworkStateMonitor
) : BaseViewModel(), ScreenStateHandler by ScreenStateHandlerImpl(networkMonitor) {

    private var source: String? = null

    val navigationTo = SingleLiveEvent<NavigationTo>()

    private val _categoryList = MutableLiveData<List<CategoryAdapterItem>>()
    val categoryList: LiveData<List<CategoryAdapterItem>> = _categoryList

    fun init(dataType: String, source: String) {
        // This runs before the type check, so a `dataType` other than "products" throws
        // `InvalidPageException` after fetching has started, with no load and no visit event.
        startFetching()
        this.source = source

        if (dataType != "products") {
            throw InvalidPageException
        }

        getCategories()

        analyticsHelper.logEvent(
            "all product categories page visited",
            mapOf(
                "source" to source
            )
        )
    }

    fun onClickSearchBtn() {
        navigationTo.postValue(
            GotoGlobalSearch(
                flow = 2,
                source = "all products categories"
            )
        )

        analyticsHelper.logEvent(
            "Search Clicked",
            "source" to "all products categories"
        )
    }

    fun onClickBack() {
        analyticsHelper.logEvent(
            "Click on back",
            "source" to "all products categories"
        )
    }

    fun onClickCategoryChildItem(
        parent: ParentCategoryItem,
        child: ChildCategoryItem
    ) {
        // If `urlResolver.process` returns null, the elvis `return` leaves the method, so nothing
        // is posted and no analytics event is logged.
        navigationTo.postValue(
            GotoDeeplink(
                urlResolver.process(child.deeplink)?.let { url ->
                    url.addSource("all products categories")
                } ?: return
            )
        )

        analyticsHelper.logEvent(
            "product sub category clicked",
            mapOf(
                "source" to "all products categories",
                "categoryName" to parent.id,
                "subCategoryName" to child.id
            )
        )
    }

    fun onClickCategoryParentItem(parent: ParentCategoryItem) {
        // A click before any categories have been loaded is ignored.
        val currentList = _categoryList.value ?: return
        val newList = currentList.toMutableList().apply {
            // Any open container is dropped first, so indices below count only grid items.
            removeAll { it is ChildContainer }
        }
        val clickedIndex = newList.indexOfFirst { it.id == parent.id }
        // `indexOfFirst` gives -1 when the parent is no longer in the list, which ends the method
        // here.
        if (clickedIndex !in newList.indices) return

        val clickedItem = newList.getOrNull(clickedIndex) as? ParentCategoryItem ?: return

        // Clicking the already selected parent collapses it: it is deselected, no container is
        // re-added and no event is logged.
        if (clickedItem.selected) {
            newList[clickedIndex] = clickedItem.copy(
                selected = false
            )
            _categoryList.value = newList.toImmutableList()
        } else {
            // Any other selected parent is deselected so that only one category is expanded at a
            // time.
            val updatedList = newList.map {
                if (it is ParentCategoryItem && it.selected) {
                    it.copy(
                        selected = false
                    )
                } else {
                    it
                }
            }

            val updatedMutableList = updatedList.toMutableList()
            val updatedClickedItem = clickedItem.copy(
                selected = true
            )
            updatedMutableList[clickedIndex] = updatedClickedItem

            // Items are laid out in rows of three; the child container goes right after the clicked item's row
            val rowIndex = clickedIndex / 3
            // For example, `clickedIndex` 4 gives row 1, last index 5 and insert index 6. With
            // only five items, 6 is past the end, so the container is appended after the short
            // last row.
            val lastItemIndex = (rowIndex + 1) * 3 - 1
            val insertIndex = lastItemIndex + 1

            val childContainer = ChildContainer(
                updatedClickedItem.id + "_container",
                updatedClickedItem
            )

            if (insertIndex >= updatedMutableList.size) {
                updatedMutableList.add(childContainer)
            } else {
                updatedMutableList.add(insertIndex, childContainer)
            }

            _categoryList.value = updatedMutableList.toImmutableList()

            analyticsHelper.logEvent(
                "product category clicked",
                mapOf(
                    "source" to "all products categories",
                    "categoryName" to updatedClickedItem.id,
                )
            )
        }
    }

    fun refresh() {
        getCategories()
    }

    private fun getCategories() {
        viewModelScope.launch(ioContext) {
            try {
                // Without a stored key the coroutine ends quietly: nothing is posted and
                // `handleError` is not called.
                val userAccessKey = kvStorage.getString("user_access_key")
                    ?: return@launch
                val response = apiServices.getProductsCategories(userAccessKey)
                // `postValue` is used because this runs on the IO context rather than the main
                // thread.
                _categoryList.postValue(response.data.categories.toDomainCategories())

                handleInitialResult(
                    result = response.data.categories
                )
            } catch (error: Exception) {
                // Any exception from the request or the mapping is logged as non-fatal and then
                // passed to the delegated error handling.
                L.nonFatal(error)
                handleError(error)
            }
        }
    }
}

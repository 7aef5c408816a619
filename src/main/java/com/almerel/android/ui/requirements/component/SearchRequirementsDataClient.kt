/*
 * Pages through requirement search results by POSTing the applied filter request to a URL that
 * UrlInfiniteLoadFacilitator advances page by page. Each getRequirementData call first merges
 * unsupportedFilters into appliedFilters. It then sends the request with the stored access key,
 * maps the returned posts to Requirement objects and records the response's next-page URL.
 * filtersList and sortList keep the filter categories and sorters from the first response that
 * supplies them. resetPage points the facilitator back at the first-page URL.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.search.Category
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.network.model.search.SortItem
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData
import com.almerel.android.ui.requirements.data.RequirementPageType
import com.almerel.android.ui.requirements.data.getDomainRequirementsListFromDynamicFeedDataItem
import com.almerel.android.util.feed.UrlInfiniteLoadFacilitator
import com.almerel.android.util.resources.ResourcesProvider

class SearchRequirementsDataClient(
  val apiServices: ApiServices,
  val kvStorage: KVStorage,
  val resourcesProvider: ResourcesProvider,
  val pageType: RequirementPageType,
) : RequirementsPagedDataClient {

  /**
   * apiEndPoint is a getter with no backing field, and pageType is a constructor property, so it
   * can be read here even though it is declared further down.
   */
  private val loadFacilitator = UrlInfiniteLoadFacilitator().apply {
    firstPageUrl = ApiServices.getSearchUrl(apiEndPoint, null)
  }

  /**
   * Filled only while empty, so the first response that supplies categories fixes the list and
   * later pages never replace it.
   */
  val filtersList = mutableListOf<Category>()
  val sortList = mutableListOf<SortItem>()

  var appliedFilters = FilterRequest()
  var unsupportedFilters: FilterRequest? = null

  override suspend fun getRequirementData(): RequirementData {
    try {
      // When the facilitator reports nothing to load, an empty page is returned without any
      // network call.
      if (loadFacilitator.shouldLoadFeed()) {
        handleUnsupportedFilters()

        // A missing access key is sent as an empty token.
        val authToken = kvStorage.getString("user_access_key") ?: ""
        val url = loadFacilitator.getPageUrl().orEmpty()
        val response = apiServices.searchPost(authToken, url, appliedFilters)
        val requirements = getDomainRequirementsListFromDynamicFeedDataItem(
          response.data.posts,
          resourcesProvider,
        )
        if (filtersList.isEmpty()) {
          filtersList.addAll(response.data.filters?.category ?: emptyList())
        }
        if (sortList.isEmpty()) {
          sortList.addAll(response.data.sorters ?: emptyList())
        }

        loadFacilitator.markFeedsLoaded(
          nextPageUrl = response.data.nextPageUrl,
        )
        return RequirementData(
          null,
          requirements,
        )
      } else {
        return RequirementData(null, emptyList())
      }
    } catch (e: Exception) {
      // On any failure, the facilitator records no next-page URL before the exception is rethrown
      // to the caller; resetPage restores the first-page URL.
      loadFacilitator.markFeedsLoaded(nextPageUrl = null)
      throw e
    }
  }

  override suspend fun getRequirementById(requirementId: String): Requirement? {
    // The search client never resolves single requirements, so this always returns null.
    return null
  }

  override fun resetPage() {
    loadFacilitator.resetPage()
    // The first-page URL is set again after the facilitator reset, computed from the current
    // pageType's endpoint.
    loadFacilitator.firstPageUrl = ApiServices.getSearchUrl(apiEndPoint, null)
  }

  // Merges the unsupported filters and sorters into the applied request, skipping duplicates.
  private fun handleUnsupportedFilters() {
    // Entries are appended only if no equal entry is already applied; for example, applied [A] and
    // unsupported [A, B] yield [A, B]. Because the merge runs before every page load, this check
    // keeps repeated loads from duplicating entries.
    unsupportedFilters?.filters?.forEach { filter ->
      if (appliedFilters.filters == null) {
        appliedFilters.filters = mutableListOf(filter)
      } else if (!appliedFilters.filters!!.contains(filter)) {
        appliedFilters.filters = appliedFilters.filters!! + filter
      }
    }
    unsupportedFilters?.sorters?.forEach { sorter ->
      if (appliedFilters.sorters == null) {
        appliedFilters.sorters = mutableListOf(sorter)
      } else if (!appliedFilters.sorters!!.contains(sorter)) {
        appliedFilters.sorters = appliedFilters.sorters!! + sorter
      }
    }
  }

  /**
   * SYSTEM_COLLECTION_INTERESTS uses the interests search path, and every other page type uses the
   * requirement search path.
   */
  private val apiEndPoint
    get() =
      if (pageType == RequirementPageType.SYSTEM_COLLECTION_INTERESTS) {
        "v2/interests/search/requirements?q=queryParam"
      } else {
        "v2/requirement/search?q=queryParam"
      }
}

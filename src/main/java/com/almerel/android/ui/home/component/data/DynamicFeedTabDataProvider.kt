/*
 * Fetches the feed tabs from the API and turns them into TabData entries. getFeedTabs first calls
 * getTabResponse, which reads the stored access key, makes the request and copies any
 * "experiments" header into a user property. It then calls getTabData, which maps each returned
 * tab to a TabData. That mapping picks each tab's type from its name and id.
 */
package com.almerel.android.ui.home.component.data

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.feeds.DynamicFeedTabResponse
import com.almerel.android.network.transformers.FeedsTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.model.TabTypes
import com.almerel.android.util.isNotNullOrBlank

class DynamicFeedTabDataProvider(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    private val analyticsHelper: AnalyticsHelper
): FeedTabsDataProvider {

    override suspend fun getFeedTabs(): List<TabData> =
        with(getTabResponse()) {
            return@with getTabData(this)
        }

    private suspend fun getTabResponse(): DynamicFeedTabResponse {
        // If no access key is stored, an empty string is sent instead.
        val userAccessKey = kvStorage.getString("user_access_key") ?: ""
        val response = apiServices.getFeedTabs(userAccessKey)
        val experiments = response.headers()["experiments"]
        // A header such as "a,b" is stored as the list ["a", "b"]; an absent or blank header sets
        // nothing.
        if (experiments.isNotNullOrBlank()) {
            analyticsHelper.setUserProperty(
                "experiments",
                experiments?.split(",")
            )
        }
        // The cast throws when the body is null, so that failure reaches the caller of
        // getFeedTabs.
        return response.body() as DynamicFeedTabResponse
    }

    /**
     * Output order and size match response.data one-to-one.
     */
    private fun getTabData(response: DynamicFeedTabResponse): List<TabData> {
        // Every tab built here gets an empty dataType.
        return response.data.map { tab ->
            TabData(
                name = tab.name,
                id = tab.id,
                url = tab.url,
                dataType = "",
                type = when {
                    // Hashtag tabs are named with a leading "#"
                    tab.name.startsWith("#") -> TabTypes.HashTag
                    // The "#" check runs first, so a tab named "#x" with id 4 becomes HashTag, not
                    // Rate.
                    tab.id == 4 -> TabTypes.Rate
                    else -> TabTypes.Common
                },
                displayFormat = FeedsTransformer.getDisplayFormatType(tab.displayFormat)
            )
        }
    }
}

/*
 * Builds analytics events for product screens and sends them through the inherited logEvent. Each
 * public method assembles a property map and passes it through the private log overloads, which
 * all end in the map version. That version adds the constructor's source unless the map already
 * has a source key. It also adds the class-level adId as ad_campaign_id when adId is set and the
 * map lacks that key, so a property supplied by the caller wins over both defaults.
 */
package com.almerel.android.ui.product.component

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.getAnalyticsPosition

class ProductAnalyticsHelper(
    analyticsHelper: AnalyticsHelper,
    private val source: String?,
    val adId: String? = null
) : EventDispatcher(analyticsHelper) {

    /**
     * The adId parameter shadows the class property. When it is given, it is written as
     * ad_campaign_id first, so log does not replace it with the class adId. When it is null, log
     * still falls back to the class adId.
     */
    fun onClickProduct(postId: String, productId: String, position: Int, postType:Int, adId: String? = null) {
        val properties = mutableMapOf<String, Any>(
            "postId" to postId,
            "productId" to productId,
            "positionOnCarousel" to position,
            "postType" to postType
        )
        if (adId != null) {
            properties["ad_campaign_id"] = adId
        }
        log("item on post clicked", properties)
    }

    /**
     * Position goes through getAnalyticsPosition before logging. A null productId is still sent,
     * as a null value.
     */
    fun onClickProduct(productId: String?, position: Int) {
        log(
            "product clicked", mapOf(
                "productId" to productId,
                "position" to getAnalyticsPosition(position)
            )
        )
    }

    /**
     * Uses the String overload of log, so id is sent as productId with postType fixed to product.
     */
    fun onClickBack(id: String) = log("Click on back", id)

    fun onClickBack() = log("Click on back", "collectionType" to "products")

    fun onClickShare(id: String) = log("user clicks on share media", id)

    fun systemCollectionVisited(deeplinkUrl: String?) {
        log(
            "system collection visited", mapOf(
                "collectionType" to "products",
                "systemCollectionDeeplink" to deeplinkUrl
            )
        )
    }

    /**
     * -1 marks an absent tabId or position, and either is left out when it equals -1, so a real -1
     * cannot be reported. Example: onToggleItems(true, "p1") sends show image tag items with
     * postId plus only the defaults that log adds.
     */
    fun onToggleItems(isVisible: Boolean, postId: String, tabId: Int = -1, position: Int = -1) {
        val eventName =
            if (isVisible) "show image tag items" else "hide image tag items"
        val properties: MutableMap<String, Any> = mutableMapOf("postId" to postId)
        if (position != -1) {
            properties["position"] = getAnalyticsPosition(position)
        }
        if(tabId != -1){
            properties["tab id"] = tabId
        }
        log(eventName, properties)
    }

    /**
     * itemCount is the size of a Set, so an id appears and counts once however often it was
     * viewed.
     */
    fun logViewedProducts(products: Set<String>, postId: String, type: String) = log(
        "products on post viewed", mapOf(
            "viewedItemIds" to products, "postId" to postId,
            "design type" to type, "itemCount" to products.size
        )
    )

    fun logProductFirstVisit(id: String?) = log("product details page first visit", "productId" to id)

    fun onScreenshotTaken(id: String?) = log("screenshot taken pdp", "productId" to id)

    fun onScreenshotTooltipShown() = log("tooltip shown", "tooltip_type" to "screenshot save")

    fun onFeedError(errorMessage: String?) = log("feed error", "errorMessage" to errorMessage)

    fun productsOnCollectionClicked(productId: String?, collectionId: String?, position: Int) {
        log(
            "products on collection clicked", mapOf(
                "productId" to productId,
                "collectionId" to collectionId,
                "position" to getAnalyticsPosition(position)
            )
        )
    }
    fun onSearchClick() {
        log("Search Clicked", "collectionType" to "products")
    }

    /**
     * Overload for events keyed by a single id: sends the id as productId and sets postType to
     * product.
     */
    private fun log(eventName: String, id: String) = log(
        eventName,
        mapOf("productId" to id, "postType" to "product")
    )

    private fun log(eventName: String, properties: Pair<String, Any?>) =
        log(eventName, mapOf(properties))

    /**
     * Copies properties into a new mutable map, so the caller's map is left unchanged. A null
     * properties argument starts from an empty map.
     */
    private fun log(eventName: String, properties: Map<String, Any?>? = null) {
        val propertiesMap = properties?.toMutableMap() ?: mutableMapOf()
        // This is a containsKey test, not a null check: a source key present with a null value is
        // kept and blocks the constructor's source.
        if (propertiesMap.containsKey("source").not()) {
            propertiesMap["source"] = source
        }
        // The same rule applies to ad_campaign_id, so a value passed explicitly, as in the
        // carousel onClickProduct, takes precedence.
        if (adId != null && propertiesMap.containsKey("ad_campaign_id").not()) {
            propertiesMap["ad_campaign_id"] = adId
        }
        logEvent(eventName, propertiesMap)
    }
}

/*
 * Creates Url values for collections, users and ids, and reads tags and comma-separated lists back
 * out of a Url's params.
 */
package com.almerel.android.util.url

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.url.getValue
import com.almerel.android.util.isNotNullOrBlank

class UrlUtils {

  companion object {

    fun getCollectionUrl(userId: String, savedData: SavedCollectionDetails, tabId: String, source: String): Url {
      val params = listOf(
          UrlParam("collection_id", savedData.id),
          UrlParam("collection name", savedData.collectionName),
          UrlParam("creator_name", savedData.creatorName),
          UrlParam("post_count", savedData.postCount),
          UrlParam("bundle_tab_id", tabId),
          UrlParam("source", source)
      )
      // The first Url argument gets userId here, while the collection's own id travels as the
      // collection_id param.
      return Url(
          userId,
          UrlType.COLLECTIONS,
          params
      )
    }

    fun getTagsList(url: Url): ArrayList<String> {
      val tagsList = ArrayList<String>()

      val tags = url.getValue<String>("tags")

      if (tags.isNotNullOrBlank() && tags != null) {
        val splitTags = tags.split("&")

        for (tag in splitTags) {
          tagsList.add(tag)
        }
      }

      val params = url.params

      // Params with a blank value are treated as tags themselves
      params?.forEach { urlParam ->
        if (urlParam.value is String && urlParam.value.isBlank()) {
          // Explicit tags come first, so tags "a&b" plus a param "c" with value "" give [a, b, c];
          // a missing or blank "tags" value adds nothing from the split step.
          tagsList.add(urlParam.key)
        }
      }

      return tagsList
    }

    /**
     * A String value "x,y" becomes the list ["x", "y"] and one without commas a one-item list;
     * other values pass through unchanged and a null input returns null.
     */
    fun getUrlParamList(params: List<UrlParam>?): List<UrlParam>? {
      return params?.map { param ->
        when (param.value) {
          is String -> UrlParam(
            param.key,
            param.value
              .split(",")
          )
          else -> param
        }
      }
    }

    fun getUserProfileUrl(userId: String): Url {
      return getUserIdUrl(userId, UrlType.USER_PROFILE).copy("https://app.example/users/%s".format(userId))
    }

    /**
     * Passes null as the first Url argument, so the user id exists only in the single "userId"
     * param, unlike getIdUrl, which puts its id there and gives no params.
     */
    fun getUserIdUrl(userId: String, type: UrlType): Url {
      return Url(null, type, listOf(UrlParam("userId", userId)))
    }

    fun getIdUrl(id: String, type: UrlType): Url {
      return Url(id, type)
    }
  }
}

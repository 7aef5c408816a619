/*
 * Builds Intents that open SearchActivity with a search flow, a query, the caller's source under
 * "from" and a "SEARCH_SOURCE" tag. That tag is "search" for plain search and "hashtag" for
 * hashtag entry. One overload takes the values directly, and the other reads the flow and query
 * from a deep-link Url and also attaches the Url itself. Callers start the returned Intent
 * themselves.
 */
package com.almerel.android.ui.navigation.search

import android.content.Context
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.search.SearchActivity
import com.almerel.android.url.getValue

class GlobalSearchNavigation {
    companion object {
        fun getSearchIntent(
            context: Context,
            hashTag: String?,
            flow: Int,
            source: String?,
            isAnnotation: Boolean,
        ): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("SEARCH_FLOW", flow)
            intent.putExtra("query", hashTag)
            intent.putExtra("from", source)
            intent.putExtra("SEARCH_SOURCE", "search")
            intent.putExtra("annotation", isAnnotation)
            return intent
        }
        fun getSearchIntent(
            context: Context,
            url: Url,
            source: String?,
        ): Intent {
            // The flow is used only if the "SEARCH_FLOW" param holds an Int. Null params, a
            // missing key or a non-Int value such as the string "2" all give flow 0.
            val flow = url.params?.find { it.key == "SEARCH_FLOW" }?.value as? Int ?: 0
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("SEARCH_FLOW", flow)
            intent.putExtra("from", source)
            intent.putExtra("SEARCH_SOURCE", "search")
            // "query" is put only when getValue yields a non-null String, so otherwise the extra
            // is absent rather than null.
            url.getValue<String>("query")?.let {
                intent.putExtra("query", it)
            }
            intent.putExtra("url", url)
            return intent
        }

        fun gotoSearchWithHashTagIntent(
            context: Context,
            flow: Int,
            hashTag: String?,
            source: String?,
        ): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("SEARCH_FLOW", flow)
            intent.putExtra("query", hashTag)
            intent.putExtra("from", source)
            intent.putExtra("SEARCH_SOURCE", "hashtag")
            return intent
        }
    }
}

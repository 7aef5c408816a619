/*
 * Builds intents that open PostActivity with an ADD_CATEGORY Url carrying a caption, a post type
 * and a source. The rate, post and discussion helpers differ only in how they pick the caption and
 * post type before handing off to getTagsCreationIntent.
 */
package com.almerel.android.ui.addcategory.navigation

import android.app.Activity
import android.content.Intent
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.common.RateCardType
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.network.model.ratecard.TempRateListRequest
import com.almerel.android.ui.discussions.getCommunityTabPostType
import com.almerel.android.ui.home.activity.PostActivity

class AddCategoriesNavigation {
	companion object {
		fun getTagsCreationIntentForRates(
			activity: Activity,
			request: TempRateListRequest,
			source: String,
		): Intent {
			// Post type 2 for product rate cards, 3 otherwise
			val itemType = if (request.rateCardType == RateCardType.Product) {
				PostType.POST_TYPE_PRODUCT
			} else {
				PostType.POST_TYPE_SERVICE
			}
			// The rate card's title is used as the caption.
			return getTagsCreationIntent(activity, request.title, itemType, source)
		}

		fun getTagsCreationIntentForPosts(
			activity: Activity,
			caption: String,
			source: String,
		): Intent {
			return getTagsCreationIntent(activity, caption, PostType.GENERIC, source)
		}

		fun getTagsCreationIntentForDiscussion(
			activity: Activity,
			caption: String,
			communityTabId: Int,
			source: String,
		): Intent {
			// The post type comes from the community tab id via getCommunityTabPostType.
			return getTagsCreationIntent(
				activity,
				caption,
				getCommunityTabPostType(communityTabId),
				source,
			)
		}

		fun getTagsCreationIntent(
			activity: Activity,
			caption: String,
			itemType: Int,
			source: String,
		): Intent {
			// Caption, post type and source travel as keyed UrlParams inside one Url object, whose
			// first argument is left empty.
			val url = Url(
				"",
				UrlType.ADD_CATEGORY,
				listOf(
					UrlParam("_key_captiontext", caption),
					UrlParam("_key_post_type", itemType),
					UrlParam("source", source),
				),
			)

			return Intent(activity, PostActivity::class.java).apply {
				// The whole Url goes under the single extra key intent_url_data, so the receiving
				// side must read that key.
				putExtra("intent_url_data", url)
			}
		}
	}
}

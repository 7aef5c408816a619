/*
 * Param key names and their brace-wrapped placeholders; for example, USER_ID_PARAM is "{userId}".
 */
package com.almerel.android.url

class UrlConstant {
	companion object {
		const val USER_ID = "userId"
		const val FEED_ID = "feedId"
		const val POST_ID = "postId"
		const val ID = "id"
		const val COLLECTIONS = "collections"

		const val USER_ID_PARAM = "{$USER_ID}"
		const val FEED_ID_PARAM = "{$FEED_ID}"
		const val POST_ID_PARAM = "{$POST_ID}"
		const val ID_PARAM = "{$ID}"
		const val COLLECTION_PARAM = "{$COLLECTIONS}"
	}
}

/*
 * Keys for params carried on a Url; SEARCH_FLOW holds the search flow number, 0 to 4, that
 * BaseUrlResolver appends.
 */
package com.almerel.android.url

class UrlParamKeys {
	companion object {
		const val URLS_LIST = "urls_list"
		const val INITIAL_POSITION = "initial_position"
		const val IS_FROM_REQ_DETAILS = "is_from_req_details"
		const val ACTION = "action"
		const val REQUIREMENT = "requirement"
		const val CREDIT_EXPENSE = "credit_expense"
		const val TAB_ID = "tab_id"
		const val TAGS = "tags"
		const val INFO_TEXT = "info_text"
		const val FOLLOW = "follow"
		const val AD_ID = "ad_id"

		const val SEARCH_FLOW = "SEARCH_FLOW"
	}
}

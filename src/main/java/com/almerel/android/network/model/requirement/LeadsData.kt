/*
 * Holds one non-null hired lead plus an optional lead list, filters, sorters, paging URL and total
 * count, all read by Gson from the annotated keys. The key post_leads fills interestedLeads.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.search.Filters
import com.almerel.android.network.model.search.SortItem

data class LeadsData(
    @SerializedName("hired_lead") val hiredLead: SPProfile,
    @SerializedName("post_leads") val interestedLeads: List<SPProfile>?,
    @SerializedName("filters") val filters: Filters?,
    @SerializedName("sorters") val sorters: List<SortItem>?,
    @SerializedName("next_page_url") val nextPageUrl: String?,
    @SerializedName("total_count") val totalCount: Int?
)

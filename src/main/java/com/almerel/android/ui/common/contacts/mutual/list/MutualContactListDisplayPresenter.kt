/*
 * Marks a lead of type 6 against the user through the lead service when a mutual contact is
 * called.
 */
package com.almerel.android.ui.common.contacts.mutual.list

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.network.component.MarkLeadService
import javax.inject.Inject

class MutualContactListDisplayPresenter @Inject constructor(
    private val markLeadService: MarkLeadService,
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Suspends until the lead service returns.
     */
    suspend fun onClickCall(userId: String) {
        // Lead type 6 marks a call made to the user
        markLeadService.markLead(6, userId)
    }
}

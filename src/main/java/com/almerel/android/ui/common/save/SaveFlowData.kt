/*
 * Holds the network info, event dispatcher, bottom sheet data and user that the save flow passes
 * around as one value.
 */
package com.almerel.android.ui.common.save

import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.network.model.User
import com.almerel.android.ui.flow.invite.model.NetworkInfo

data class SaveFlowData(
    val networkInfo: NetworkInfo,
    val eventsDispatcher: EventDispatcher,
    val saveBottomSheetData: SaveBottomSheetData,
    val user: User
)

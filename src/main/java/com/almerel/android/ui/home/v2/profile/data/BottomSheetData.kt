/*
 * Groups what a profile bottom sheet needs: height values, tabs, session id, user, a flag and a
 * nullable adId.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.network.model.User

data class BottomSheetData(
    val bottomsheetHeightData: BottomsheetHeightData,
    val tabData: List<ProfileTabData>,
    val sessionId: String,
    val user: User,
    val enableAnswersFirstQna: Boolean,
    val adId: String?
)

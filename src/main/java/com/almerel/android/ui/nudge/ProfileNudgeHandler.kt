/*
 * Decides whether profile review and rate-list nudges may show. It combines the remote
 * "ENABLE_REVIEW_TAB" flag from FrcHelper with shown flags and a shown counter stored in
 * KVStorage. Reads are synchronous, while the setters are suspend functions that write true or add
 * one.
 */
package com.almerel.android.ui.nudge

import com.almerel.android.frc.FrcHelper
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject

/**
 * The shown-count cap for the review tab badge, used in ProfileNudgeHandler.
 */
private const val REVIEW_TAB_NUDGE_COUNT = 5

class ProfileNudgeHandler @Inject constructor(
    private val frcHelper: FrcHelper,
    private val kvStorage: KVStorage,
) {
    /**
     * This is evaluated once at construction, so later counter increments or flag writes do not
     * change it for this instance.
     */
    val canShowReviewTabBadge = canShowReviewTabBadge()
    /**
     * Defaults to false, so the profile navigation nudge stays hidden until a caller sets this.
     */
    var isUserSP = false

    fun canShowProfileNavigationNudge(): Boolean {
        return isUserSP && canShowReviewNudge()
    }

    fun canShowReviewNudge(): Boolean {
        // The review nudge shows before the bottom sheet has been seen, and afterwards only while
        // the tab badge is still allowed.
        return isReviewEnabled() && (!isReviewBottomSheetNudgeShown() || canShowReviewTabBadge)
    }

    fun isReviewBottomSheetNudgeShown(): Boolean = kvStorage.getBoolean("review_tab_bottomsheet_nudge_shown")

    suspend fun setReviewBottomSheetNudgeShown() {
        kvStorage.saveBoolean("review_tab_bottomsheet_nudge_shown", true)
    }

    fun canShowReviewBottomSheetNudge(): Boolean = isReviewEnabled() && !isReviewBottomSheetNudgeShown()

    fun isRateListBottomSheetNudgeShown(): Boolean = kvStorage.getBoolean("rate_list_feature_nudge_shown")

    suspend fun setShownRateListNudge() {
        kvStorage.saveBoolean("rate_list_feature_nudge_shown", true)
    }

    fun getReviewTabNudgeShownCount(): Int = kvStorage.getInt("review_tab_nudge_shown_count", 0)

    fun canShowRateListNudge(): Boolean = !isRateListBottomSheetNudgeShown()

    fun seenProfileEarlier(): Boolean = kvStorage.getBoolean("saw_profile_redesign")

    suspend fun setSeenProfileEarlier() {
        kvStorage.saveBoolean("saw_profile_redesign", true)
    }

    suspend fun increaseReviewNudgeShownCounter() {
        val count = getReviewTabNudgeShownCount()
        // The count starts from the stored value, or from 0 when none is saved.
        kvStorage.saveInt("review_tab_nudge_shown_count", count + 1)
    }

    private fun canShowReviewTabBadge(): Boolean {
        val count = getReviewTabNudgeShownCount()
        // Example: with the sheet shown and a count of 4, this gives true, and at a count of 5 it
        // gives false. It also gives false if the sheet was never shown.
        return isReviewBottomSheetNudgeShown() && count < REVIEW_TAB_NUDGE_COUNT
    }

    private fun isReviewEnabled(): Boolean =
        frcHelper.getBoolean("ENABLE_REVIEW_TAB")
}

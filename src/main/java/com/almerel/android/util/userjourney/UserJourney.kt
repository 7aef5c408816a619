/*
 * Declares the prompt-tracking contract for onboarding tooltips, nudges, tab badges and
 * requirement feedback, where a query method decides whether something shows and a matching call
 * records that it was shown or done.
 */
package com.almerel.android.util.userjourney

import com.almerel.android.eventbroker.MessageEvent

interface UserJourney {

  fun markRequirementCreatedLifeTime()

  fun userLandedOnHomeScreen()
  fun updateSessionCount()
  fun markMixedFeedSaveTooltipShown()

  fun howToGetHiredNudgeShown()

  fun updateUseCreditsNudgeCount()

  fun useCreditsNudgeShown()

  fun shouldShowNewBadge(tabName: String): Boolean

  fun newBadgeShown(tabName: String)

  /**
   * Returns a requirement id instead of a Boolean; null means no feedback is pending.
   */
  fun shouldLaunchRequirementFeedback(): String?

  fun onProductSaveTooltipShown()
  fun saveWorkLocationNudgeShown()

  fun shouldShowCreateTooltip(): Boolean

  fun shouldShowWorkLocationNudge(): Boolean

  fun showUseCreditsNudge(): Boolean

  fun shouldShowHowToGetHiredNudge(): Boolean

  fun shouldShowProfileCompletionNudge(): Boolean

  fun hideProfileCompletionNudge()

  fun mixedFeedSaveActionDone()

  fun showMixedFeedSaveTooltipOnLike(position: Int)

  fun onPostSaveTooltipShown()

  fun onRequirementContactDone(requirementId: String)

  fun onRequirementFeedbackDone(requirementId: String, success: Boolean)

  /**
   * Receives broker messages; the implementation also subscribes itself, so they arrive without a
   * caller.
   */
  fun onEvent(event: MessageEvent)

  fun updateNotificationPermissionCount()
}

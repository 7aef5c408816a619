/*
 * Starts OnboardV3Activity in one of several modes, chosen through the "ONBOARD_INTENT_TYPE"
 * extra. Each method launches the activity at once and sends SHOW_EXIT_WARNING as false; the
 * methods differ only in the mode and in isFromFeed.
 */
package com.almerel.android.ui.navigation.onboard

import android.app.Activity
import android.content.Intent
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity

class OnboardNavigation {

    companion object {

        fun startSignupFlow(activity: Activity, isFromFeed: Boolean) {
            val intent = Intent(activity, OnboardV3Activity::class.java)
            // The enum's ordinal is sent, not its name, so the receiver must map the integer back
            // through the same enum; reordering the constants of OnboardIntentType would change
            // which screen opens.
            intent.putExtra(
                "ONBOARD_INTENT_TYPE",
                OnboardIntentType.NEW_USER.ordinal
            )
            intent.putExtra("SHOW_EXIT_WARNING", false)
            intent.putExtra("isFromFeed", isFromFeed)
            activity.startActivity(intent)
        }


        fun goToShopLocationMapScreen(activity: Activity) {
            activity.startActivity(
                Intent(activity, OnboardV3Activity::class.java).apply {
                    putExtra(
                        "ONBOARD_INTENT_TYPE",
                        OnboardIntentType.SHOP_LOCATION_MAP.ordinal
                    )
                    putExtra("SHOW_EXIT_WARNING", false)
                    // Both shop-location screens set isFromFeed to true, while the signup flow
                    // takes it from the caller.
                    putExtra("isFromFeed", true)
                }
            )
        }


        fun goToShopLocationSearchScreen(activity: Activity) {
            activity.startActivity(
                Intent(activity, OnboardV3Activity::class.java).apply {
                    putExtra(
                        "ONBOARD_INTENT_TYPE",
                        OnboardIntentType.SHOP_LOCATION_SEARCH.ordinal
                    )
                    putExtra("SHOW_EXIT_WARNING", false)
                    putExtra("isFromFeed", true)
                }
            )
        }
    }

}

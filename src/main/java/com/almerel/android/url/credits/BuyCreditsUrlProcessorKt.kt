/*
 * Defines the credits information path read by BuyCreditsUrlProcessor's DeepLink annotation.
 */
package com.almerel.android.url.credits

internal const val BUY_CREDITS_PATH = "/credits/information"

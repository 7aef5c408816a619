/*
 * Contract for a home navigator that is set up from a deep-link Url.
 */
package com.almerel.android.ui.navigation.v2.home

import com.almerel.android.deeplink.handler.Url

interface HomeNavigator {
    fun initNavigator(url: Url)
}

/*
 * Carries an initial navigation target identified by one integer navigator id.
 */
package com.almerel.android.ui.v3.onboard.model

class DefaultNavigation(val navigatorId: Int) : InitialOnboardNavigation()

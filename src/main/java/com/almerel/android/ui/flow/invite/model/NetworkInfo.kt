/*
 * Bundles an ApiServices instance with a nullable token into one value.
 */
package com.almerel.android.ui.flow.invite.model

import com.almerel.android.api.ApiServices

data class NetworkInfo(val apiServices: ApiServices, val token: String?)

/*
 * Navigation request carrying a link, an id and a source, along with a WebLinkPreviewUrlManager
 * instance that is passed through to the destination.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.ui.v2.community.WebLinkPreviewUrlManager

class GotoWebLink(val webLink :String, val id: String, val source: String, val manager: WebLinkPreviewUrlManager) : NavigationTo()

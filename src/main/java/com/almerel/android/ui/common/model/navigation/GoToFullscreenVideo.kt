/*
 * NavigationTo bundling MediaData with a post id and a source string.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.domain.model.MediaData

class GoToFullscreenVideo(val mediaData: MediaData, val postId: String, val source: String) : NavigationTo()

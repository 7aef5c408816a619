/*
 * Navigation request that carries post data, a thumbnail string, an integer media type and a post
 * id, all required.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.network.model.common.PostData

class GotoEditPost(val postData: PostData, val thumbnail: String, val mediaType: Int,val postId: String) : NavigationTo()

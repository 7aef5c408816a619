/*
 * ShareAdapter calls this to pass on the share item the user tapped.
 */
package com.almerel.android.ui.home.adapter

import com.almerel.android.domain.model.ShareItem

interface ShareItemClicked {
    fun onSelectShareApp(appInfo: ShareItem)
}

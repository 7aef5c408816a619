/*
 * One menu entry with a label, an optional icon, and an action run on click.
 */
package com.almerel.android.dls.menu.data

import com.almerel.android.dls.assets.KoloIcon

data class DropDownMenuItem(
    val text:String,
    val icon: KoloIcon?,
    val action: () -> Unit
)

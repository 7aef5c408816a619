/*
 * Two constants that UpdateListEventData pairs with a MixedFeedBase item.
 */
package com.almerel.android.ui.common.event.data

enum class UpdateListAction {
    UPDATE, DELETE
}

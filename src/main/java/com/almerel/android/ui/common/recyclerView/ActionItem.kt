/*
 * Names the clicked part of a row passed to EventHandler.onClick.
 */
package com.almerel.android.ui.common.recyclerView

/**
 * Which part of a list row was clicked: the row itself or its first component (e.g. a follow
 * button).
 */
enum class ActionItem {
    LIST_ITEM,
    COMPONENT_1
}

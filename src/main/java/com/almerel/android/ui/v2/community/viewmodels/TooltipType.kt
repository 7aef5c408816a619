/*
 * Enumerates three tooltip kinds: requirements, QnA and filter.
 */
package com.almerel.android.ui.v2.community.viewmodels

enum class TooltipType {
    REQUIREMENTS,
    QnA,
    FILTER
}

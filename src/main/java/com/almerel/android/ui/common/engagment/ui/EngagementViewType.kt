/*
 * Names five view states: user, non-onboarded, loading, error and empty.
 */
package com.almerel.android.ui.common.engagment.ui

enum class EngagementViewType {
    USER, NON_ONBOARDED, LOADING, ERROR, EMPTY
}

/*
 * Load states, with separate pagination states for loading further pages.
 */
package com.almerel.android.ui.common.state

enum class DataLoadingState {
    LOADING, LOADED, FAILED, PAGINATION_LOADING, PAGINATION_FAILED, PAGINATION_FINISHED;
}

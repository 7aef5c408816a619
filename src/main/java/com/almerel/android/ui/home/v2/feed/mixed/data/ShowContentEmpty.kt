/*
 * UiState value holding two ids marked @StringRes, so lint flags callers that pass non-string
 * resources.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import androidx.annotation.StringRes

class ShowContentEmpty(
    @StringRes val title: Int,
    @StringRes val desc: Int,
) : UiState()

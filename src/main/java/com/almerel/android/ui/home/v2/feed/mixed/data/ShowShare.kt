/*
 * Data class, so two ShowShare values are equal when their messages are equal.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.common.model.string.StringData

data class ShowShare(val message: StringData) : ShowOptions()

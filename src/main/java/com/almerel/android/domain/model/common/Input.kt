/*
 * Sealed, parcelable base for form field values that carry change state, error state and a message
 * resource.
 */
package com.almerel.android.domain.model.common

import android.os.Parcelable
import androidx.annotation.StringRes

sealed class Input(
    open val isChanged: Boolean,
    open val isError: Boolean,
    @StringRes open val errorMsgRes: Int?
) : Parcelable

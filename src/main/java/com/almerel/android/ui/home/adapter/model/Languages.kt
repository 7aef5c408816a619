/*
 * Parcelable languages detail: the list stays in _value, while languageString, not the list,
 * becomes the ProfileDetail value.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Languages(
    var _value: List<String>?,
    var languageString: String,
    var _type: DetailType = DetailType.LANGUAGES
) :
    ProfileDetail(languageString, _type), Parcelable

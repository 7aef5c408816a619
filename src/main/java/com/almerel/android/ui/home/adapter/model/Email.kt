/*
 * Parcelable email detail that reads its value from ProfileDetail.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Email(var _value: String?, var _type: DetailType = DetailType.EMAIL) :
    ProfileDetail(_value, _type), Parcelable {

    /**
     * Setting value writes the field, the superclass and _value, so they stay equal.
     */
    override var value : String? = ""
        get() = super.value
        set(value) {
            field = value
            super.value = value
            _value = value
        }
}

/*
 * Parcelable address detail whose reads always come from ProfileDetail.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(var _value: String?, var _type: DetailType = DetailType.ADDRESS) :
    ProfileDetail(_value, _type), Parcelable {

    /**
     * A write updates the backing field, the superclass value and _value together.
     */
    override var value : String? = ""
        get() = super.value
        set(value) {
            field = value
            super.value = value
            _value = value
        }
}

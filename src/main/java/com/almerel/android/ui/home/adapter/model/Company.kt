/*
 * Parcelable company detail whose value getter always reads the ProfileDetail value.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Company(var _value: String?, var _type: DetailType = DetailType.COMPANY) :
    ProfileDetail(_value, _type), Parcelable {

    /**
     * The setter keeps three copies equal: the backing field, super.value and _value.
     */
    override var value : String? = ""
        get() = super.value
        set(value) {
            field = value
            super.value = value
            _value = value
        }
}

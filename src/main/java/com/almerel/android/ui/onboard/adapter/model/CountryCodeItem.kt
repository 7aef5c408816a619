package com.almerel.android.ui.onboard.adapter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the country code picker, as CountryCodeUtils lists it and as the
 * COUNTRY_CODE_CONFIG remote setting gives it (parsed by Gson under these names): nameCode "in",
 * phoneCode "+91", name "India", and the inclusive digit limits of a mobile number there. Parcelable,
 * so the country code sheet keeps the list in its arguments.
 */
@Parcelize
data class CountryCodeItem(
    val nameCode: String,
    val phoneCode: String,
    val name: String,
    val minLimit: Int,
    val maxLimit: Int
) : Parcelable

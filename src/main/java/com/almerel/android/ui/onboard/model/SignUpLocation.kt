/*
 * Parcelize generates the Parcelable code; lat and lon are kept as strings beside a name.
 */
package com.almerel.android.ui.onboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpLocation(
    val lat : String,
    val lon : String,
    val name : String
) : Parcelable

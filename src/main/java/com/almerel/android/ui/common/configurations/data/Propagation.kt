/*
 * Gson-mapped list of property name strings read from "properties".
 */
package com.almerel.android.ui.common.configurations.data

import com.google.gson.annotations.SerializedName

data class Propagation(
    @SerializedName("properties")
    val properties: List<String>
)

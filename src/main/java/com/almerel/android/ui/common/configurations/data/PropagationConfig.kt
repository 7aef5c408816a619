/*
 * Gson-mapped wrapper that nests a Propagation object under the "propagation" key.
 */
package com.almerel.android.ui.common.configurations.data

import com.google.gson.annotations.SerializedName

data class PropagationConfig(
    @SerializedName("propagation")
    val propagation: Propagation
)

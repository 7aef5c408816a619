/*
 * Holds three lists of Long values, one for each update prompt style.
 */
package com.almerel.android.network.model

data class AppUpdateConfig(
    val noPrompt: List<Long>,
    val flexiblePrompt: List<Long>,
    val immediatePrompt: List<Long>
)

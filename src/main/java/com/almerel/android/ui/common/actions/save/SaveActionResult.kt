/*
 * Pairs the requested save direction (true means save) with its reported success.
 */
package com.almerel.android.ui.common.actions.save

data class SaveActionResult(val isSaveAction: Boolean, val successful: Boolean)

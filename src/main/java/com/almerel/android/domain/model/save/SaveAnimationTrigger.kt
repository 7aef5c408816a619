/*
 * Pairs an optional bitmap with a callback to run when the save animation ends.
 */
package com.almerel.android.domain.model.save

import android.graphics.Bitmap

data class SaveAnimationTrigger(
    val bitmap: Bitmap?,
    val onEndSaveCallback: () -> Unit
)

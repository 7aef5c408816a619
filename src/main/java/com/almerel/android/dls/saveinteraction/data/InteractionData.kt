/*
 * Groups the target view, bitmap, starting height and end callback that one animation needs.
 */
package com.almerel.android.dls.saveinteraction.data

import android.graphics.Bitmap
import android.view.View

data class InteractionData(val targetView: View, val imageBitmap: Bitmap, val startAnimationFromHeight: Int, val onAnimationEnd: (() -> Unit))

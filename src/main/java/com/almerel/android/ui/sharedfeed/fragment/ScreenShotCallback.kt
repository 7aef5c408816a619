package com.almerel.android.ui.sharedfeed.fragment

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

/**
 * Stores the captured bitmap in the given holder.
 */
internal class ScreenShotCallback(
    private val bitmap: Ref.ObjectRef<Bitmap?>,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmapCapture: Bitmap?) {
        // A null capture clears any bitmap stored earlier.
        bitmap.element = bitmapCapture
    }
}

/*
 * Treats a fragment as gone when it is detached, being removed, or not added.
 */
package com.almerel.android.util.extensions

import androidx.fragment.app.Fragment

fun Fragment.isDestroyed(): Boolean {
    return isDetached || isRemoving || isAdded.not()
}

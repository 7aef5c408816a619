/*
 * A progress callback that takes an Int and ignores it.
 */
package com.almerel.android.ui.discussions.create

internal object PreSignedUploadProgressTwo : (Int) -> Unit {
    override fun invoke(p1: Int) { }
}

/*
 * Function object that does nothing when invoked.
 */
package com.almerel.android.ui.home.v2.feed.mixed

internal object SearchViewModelsNoOp : () -> Unit {

    override fun invoke() {
        // NO-OP
    }
}

/*
 * A function object whose invocation does nothing and returns Unit.
 */
package com.almerel.android.ui.requirements.component

private object BottomSheetNoOp : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Four selection variants share a showLabel flag; because they are classes, not objects, instances
 * compare by reference.
 */
package com.almerel.android.ui.flow.invite.model

sealed class SelectState(val showLabel: Boolean) {
    class All(showLabel: Boolean) : SelectState(showLabel)
    class None(showLabel: Boolean) : SelectState(showLabel)
    class Custom(showLabel: Boolean) : SelectState(showLabel)
    class Disabled(showLabel: Boolean) : SelectState(showLabel)
}

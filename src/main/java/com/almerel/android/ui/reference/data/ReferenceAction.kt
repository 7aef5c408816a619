/*
 * Sealed root of reference screen actions, so when expressions over it can be exhaustive.
 */
package com.almerel.android.ui.reference.data

sealed class ReferenceAction

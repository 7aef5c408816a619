/*
 * Sealed root of reference UI items; subclasses must be in this package and module.
 */
package com.almerel.android.ui.reference.data

sealed class ReferenceUiData

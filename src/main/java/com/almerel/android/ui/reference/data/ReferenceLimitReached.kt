/*
 * ReferenceUiData variant holding the limit as an Int, set at construction.
 */
package com.almerel.android.ui.reference.data

class ReferenceLimitReached(val limit: Int) : ReferenceUiData()

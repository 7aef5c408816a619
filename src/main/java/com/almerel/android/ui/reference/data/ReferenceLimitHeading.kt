/*
 * Stateless ReferenceUiData singleton, so identity comparison is enough to match it.
 */
package com.almerel.android.ui.reference.data

object ReferenceLimitHeading : ReferenceUiData()

/*
 * Stateless ReferenceUiData singleton; all places that use it share one instance.
 */
package com.almerel.android.ui.reference.data

object ReferenceListLoading : ReferenceUiData()

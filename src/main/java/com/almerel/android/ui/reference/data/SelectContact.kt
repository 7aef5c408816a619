/*
 * Stateless ReferenceAction singleton; all places that emit it share one instance.
 */
package com.almerel.android.ui.reference.data

object SelectContact : ReferenceAction()

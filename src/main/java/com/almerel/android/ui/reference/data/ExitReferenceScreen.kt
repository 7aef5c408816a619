/*
 * Stateless ReferenceAction variant; as an object, every emission is the same instance.
 */
package com.almerel.android.ui.reference.data

object ExitReferenceScreen : ReferenceAction()

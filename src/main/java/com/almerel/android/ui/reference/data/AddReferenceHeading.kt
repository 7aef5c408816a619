/*
 * Stateless ReferenceUiData variant; as an object, every use shares one instance.
 */
package com.almerel.android.ui.reference.data

object AddReferenceHeading : ReferenceUiData()

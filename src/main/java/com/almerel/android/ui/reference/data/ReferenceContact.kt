/*
 * ReferenceUiData variant with name and number; a plain class, so equality is identity.
 */
package com.almerel.android.ui.reference.data

class ReferenceContact(val name: String, val number: String) : ReferenceUiData()

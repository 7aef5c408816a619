/*
 * Abstract parcelable base for a named, id-keyed item that can be selected.
 */
package com.almerel.android.domain.model

import android.os.Parcelable

abstract class Child(
    open val name: String,
    open val id: Long,
    open val selected: Boolean = false
): Parcelable

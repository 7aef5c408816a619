package com.almerel.android.domain.model

import android.os.Parcelable

/**
 * A parent row of an expandable list, holding its child rows. Declares no Parcelable members, so
 * each subclass must write and read them.
 */
abstract class Parent(
    open val name: String,
    open val data: List<Child>
): Parcelable

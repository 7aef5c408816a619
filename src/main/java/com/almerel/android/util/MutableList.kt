package com.almerel.android.util

/**
 * index must be within bounds. The size stays the same.
 */
fun <E> MutableList<E>.replaceAt(index: Int, item: E) {
    this.removeAt(index)
    this.add(index, item)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

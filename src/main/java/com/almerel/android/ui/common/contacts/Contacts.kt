package com.almerel.android.ui.common.contacts

/**
 * One phone contact with all its numbers, as [ContactsFetcher.fetch] groups them. Arrays compare
 * by identity, so two instances with equal numbers are still unequal.
 */
data class Contacts(
    val name: String,
    val numbers: Array<String>
)

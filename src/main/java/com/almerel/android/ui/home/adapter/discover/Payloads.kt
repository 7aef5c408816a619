/*
 * Sealed payload type whose single case, ChildUpdate, carries one position.
 */
package com.almerel.android.ui.home.adapter.discover

sealed class Payloads {
    data class ChildUpdate(val position: Int) : Payloads()
}

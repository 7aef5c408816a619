/*
 * Marker interface with no members, used as a type bound for activity listeners.
 */
package com.almerel.android.base

interface BaseActivityListener {
}

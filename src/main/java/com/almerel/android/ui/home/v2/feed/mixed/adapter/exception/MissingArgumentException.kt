/*
 * An IllegalArgumentException subtype with no message or cause, recognised only by its type.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter.exception

class MissingArgumentException : IllegalArgumentException()

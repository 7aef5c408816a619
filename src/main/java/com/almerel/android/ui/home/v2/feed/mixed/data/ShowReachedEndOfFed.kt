/*
 * ShowOptions singleton with no fields, shared as one instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowReachedEndOfFed : ShowOptions()

/*
 * ShowOptions singleton with no payload, so every reference is the same object.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowSignup : ShowOptions()

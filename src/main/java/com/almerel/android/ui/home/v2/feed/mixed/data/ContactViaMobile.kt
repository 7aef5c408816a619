/*
 * A ShowOptions case that carries only a number string. As a data class, it compares equal by that
 * value.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class ContactViaMobile(val number: String) : ShowOptions()

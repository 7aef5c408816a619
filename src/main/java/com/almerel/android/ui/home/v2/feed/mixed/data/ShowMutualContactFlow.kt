/*
 * ShowOptions singleton with no data, so every use shares one instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowMutualContactFlow : ShowOptions()

/*
 * Channel codes that getRecentSearchChannelCode returns for the highlighted tab.
 */
@file:JvmName("SearchViewModelKt")

package com.almerel.android.ui.search.viewmodel

const val CHANNEL_GLOBAL = "5000"

const val CHANNEL_DESIGNS = "5001"

const val CHANNEL_PROFESSIONALS = "5002"

const val CHANNEL_PRODUCTS = "5003"

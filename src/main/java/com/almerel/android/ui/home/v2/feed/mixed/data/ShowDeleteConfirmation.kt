/*
 * ShowOptions value with one nullable string, which nothing here requires to be set.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowDeleteConfirmation(val data: String?) : ShowOptions()

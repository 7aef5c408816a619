/*
 * Stateless singleton ShowOptions value; only its type carries meaning.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object RemoveFooter : ShowOptions()

/*
 * Header data holding one percent value; nothing here limits its range.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ProfileCompletionIntro(val percent: Int) : MixedFeedHeaderData()

/*
 * Reports visible-range paging checks, nudge taps and post taps from the discover view.
 */
package com.almerel.android.ui.discover.v2.interfaces

interface DiscoverFragmentUICallback {
  fun shouldPerformPagination(start: Int, end: Int)

  fun onClickNudgeItem(position: Int, itemPosition: Int)

  fun onPostClicked(layoutPosition: Int)

}

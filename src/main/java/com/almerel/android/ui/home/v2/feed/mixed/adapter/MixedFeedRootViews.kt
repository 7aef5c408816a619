/*
 * Holds the root view that a feed view holder registers with its base class.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.View

class MixedFeedRootViews(val rootView: View)

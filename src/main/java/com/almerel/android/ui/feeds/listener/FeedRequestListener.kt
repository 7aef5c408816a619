/*
 * A Glide request listener base that holds a layout position, a weakly held root view and a start
 * time.
 */
package com.almerel.android.ui.feeds.listener

import android.view.View
import com.bumptech.glide.request.RequestListener
import java.lang.ref.WeakReference

abstract class FeedRequestListener<T>(
        internal val layoutPosition: Int,
        internal val rootView: WeakReference<View>,
        internal val startTime: Long
) : RequestListener<T>

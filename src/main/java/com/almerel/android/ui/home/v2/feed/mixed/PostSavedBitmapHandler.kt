/*
 * Receives the screenshot taken for a saved post. With a bitmap, it publishes a save-animation
 * event carrying the bitmap and a SavedAnimationEnd callback, so the saved snackbar shows once the
 * animation ends. With no bitmap, it shows the snackbar directly.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.graphics.Bitmap
import cafe.adriel.broker.publish
import com.almerel.android.domain.model.save.SaveAnimationTrigger
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved

internal class PostSavedBitmapHandler(
    private val mixedFeedFragment: MixedFeedFragment,
    private val option: ShowPostSaved
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        if (bitmap != null) {
            // Published through the fragment, which is a GlobalBroker publisher.
            mixedFeedFragment.publish(
                MessageEvent(
                    type = EventType.SaveAnimationEvent,
                    data = SaveAnimationTrigger(
                        bitmap = bitmap,
                        onEndSaveCallback = SavedAnimationEnd(
                            mixedFeedFragment = mixedFeedFragment,
                            option = option
                        )
                    )
                )
            )
        } else {
            mixedFeedFragment.showPostSavedMessage(option.url)
        }
    }
}

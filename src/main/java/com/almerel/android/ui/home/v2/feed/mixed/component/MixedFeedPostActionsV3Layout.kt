/*
 * Gives the V3 post action bar to code that expects a MixedFeedPostActionLayout. Its like,
 * like-count, page indicator, share, save and see-similar views come from the
 * MixedFeedActionsLayoutV3Binding under the shared property names, so callers can drive this bar
 * without touching the binding. Save state goes through the shared feed helpers.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.core.view.isVisible
import com.almerel.android.databinding.MixedFeedActionsLayoutV3Binding
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.indicator.PageIndicator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.util.ui.feed.setSaveAccessibilityText
import com.almerel.android.util.ui.feed.setSaveButtonStatus

internal class MixedFeedPostActionsV3Layout(
    private val binding: MixedFeedActionsLayoutV3Binding,
) : MixedFeedPostActionLayout {

    override val likeIcon: KoloIconView = binding.likeBtn

    override val likeText: KoloTextView = binding.likeCount

    override val pageIndicator: PageIndicator = binding.imagePosIndicator

    override val share: KoloIconView = binding.shareBtn

    override val save: KoloButtonV2 = binding.saveBtn

    override val similar: KoloButtonV2 = binding.seeSimilarBtn

    override fun setSaveState(isSaved: Boolean) {
        // A hidden save button is left alone, so its status and accessibility text change only
        // while it is visible.
        if (binding.saveBtn.isVisible) {
            setSaveButtonStatus(binding.saveBtn, isSaved)
            setSaveAccessibilityText(binding.saveBtn, isSaved)
        }
    }
}

/*
 * Adapts the v2 action-bar binding to MixedFeedPostActionLayout by taking each view from the
 * binding. The overrides declare narrower widget types than the interface, so code that holds this
 * class directly gets the concrete widgets. Changing the save state updates the save icon and its
 * accessibility text together.
 */
package com.almerel.android.ui.home.v2.feed.mixed.component

import androidx.core.view.isVisible
import com.almerel.android.databinding.MixedFeedActionsLayoutV2Binding
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.indicator.PageIndicator
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.v2.button.KoloButtonV2
import com.almerel.android.util.ui.feed.setSaveAccessibilityText
import com.almerel.android.util.ui.feed.setSaveIconStatus

class MixedFeedPostActionsV2Layout(
    private val binding: MixedFeedActionsLayoutV2Binding
) : MixedFeedPostActionLayout {

    override val likeIcon: KoloIconView = binding.likeBtn
    override val likeText: KoloTextView = binding.likeCount
    override val pageIndicator: PageIndicator = binding.imagePosIndicator
    override val share: KoloIconView = binding.shareBtn
    override val save: KoloIconView = binding.saveBtn
    override val similar: KoloButtonV2 = binding.similarBtn

    override fun setSaveState(isSaved: Boolean) {
        // When the save button is hidden, isSaved is dropped, so a caller that shows the button
        // later must call this again to show the current state.
        if (binding.saveBtn.isVisible) {
            setSaveIconStatus(binding.saveBtn, isSaved)
            setSaveAccessibilityText(binding.saveBtn, isSaved)
        }
    }
}

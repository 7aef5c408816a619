/*
 * Forwards save flow data to the fragment's handleSave unchanged; null is forwarded as well.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.save.SaveFlowData

class SaveHandler(private val fragment: MixedFeedFragment) : Function1<SaveFlowData?, Unit> {
    override fun invoke(data: SaveFlowData?) {
        fragment.handleSave(data)
    }
}

/*
 * Hands the whole nullable triple unchanged to the fragment's showPriceTypeSheet; the triple holds
 * an Int-Boolean pair, a PriceType and an optional string.
 */
package com.almerel.android.ui.home.v2.create.fragment

import com.almerel.android.domain.model.common.PriceType

internal class PriceTypeSheetObserver(private val receiver: CreatePostPreviewFragment): (Triple<Pair<Int, Boolean>, PriceType, String?>?) -> Unit {
    override fun invoke(triple: Triple<Pair<Int, Boolean>, PriceType, String?>?) {
        receiver.showPriceTypeSheet(triple)
    }
}

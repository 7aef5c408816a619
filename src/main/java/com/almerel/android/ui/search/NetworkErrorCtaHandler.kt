/*
 * Reacts to a tap on the network error sheet's call to action by passing the new state and the
 * error's CTA text to the search view model, then closing the sheet.
 */
package com.almerel.android.ui.search

import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class NetworkErrorCtaHandler(
    private val activity: SearchActivity,
    private val data: NetworkErrorData,
    private val bottomSheet: Ref.ObjectRef<BottomSheet>
) : Function1<String?, Unit> {
    override fun invoke(newState: String?) {
        activity.viewModel.errorSheetCtaClicked(
            newState,
            data.ctaText
        )
        // Skips dismissal when the reference currently holds no sheet.
        bottomSheet.element?.dismiss()
    }
}

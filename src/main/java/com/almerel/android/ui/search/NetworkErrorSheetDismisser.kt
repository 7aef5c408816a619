/*
 * Empties the given bottom sheet reference when invoked, so anyone reading that reference
 * afterwards finds no sheet.
 */
package com.almerel.android.ui.search

import com.almerel.android.ui.common.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

internal class NetworkErrorSheetDismisser(private val bottomSheet: Ref.ObjectRef<BottomSheet>) :
    Function0<Unit> {
    override fun invoke() {
        bottomSheet.element = null
    }
}

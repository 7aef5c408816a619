/*
 * Wraps a KoloTooltip built on the container as a nudge. Content must be supplied through setData
 * before show, because show does nothing while tooltipData is null.
 */
package com.almerel.android.ui.nudge

import android.view.ViewGroup
import com.almerel.android.dls.tooltip.KoloTooltip
import com.almerel.android.dls.tooltip.data.TooltipData
import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener

class KoloTooltipNudge(private val container: ViewGroup) : NudgeComponent {
    private val tooltip = KoloTooltip(container)
    private var tooltipData: TooltipData? = null

    override fun show() {
        tooltipData?.let {
            tooltip.show(it)
        }
    }

    override fun setLifecycleListener(listener: NudgeLifecycleListener) {
        // Dismissals of the tooltip are forwarded to the nudge listener.
        tooltip.registerDismissListener {
            listener.onDismiss()
        }
    }

    /**
     * Replacing the data affects only later calls to show.
     */
    fun setData(data: TooltipData) {
        tooltipData = data
    }
}

/*
 * Wraps a CommunityDetailsFragment as a one-argument function, so that invoking it with a nullable
 * Report runs the fragment's handleReport.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.common.model.report.Report
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleReport(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CommunityDetailsFragment::class.java,
        "handleReport", "handleReport(Lcom/almerel/android/ui/common/model/report/Report;)V", 0),
    Function1<Report?, Any?> {
    /**
     * Null reports are forwarded as is. The cast fails for any other receiver type.
     */
    override fun invoke(p1: Report?) = (receiver as CommunityDetailsFragment).handleReport(p1)
}

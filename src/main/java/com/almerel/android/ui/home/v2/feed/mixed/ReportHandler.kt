package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.ui.common.model.report.Report

/**
 * Passes the report, except null, to the fragment unchanged.
 */
class ReportHandler(private val fragment: MixedFeedFragment) : Function1<Report?, Unit> {
    override fun invoke(report: Report?) {
        fragment.handleReport(report ?: return)
    }
}

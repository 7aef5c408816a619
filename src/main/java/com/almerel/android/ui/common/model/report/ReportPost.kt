/*
 * A report case pairing a number string with StringData content that needs a Context to render.
 */
package com.almerel.android.ui.common.model.report

import com.almerel.android.ui.common.model.string.StringData

class ReportPost(
    val number: String,
    val content: StringData,
) : Report()

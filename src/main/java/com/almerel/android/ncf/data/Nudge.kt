/*
 * Bundles a nudge id with the rules that gate it and its component.
 */
package com.almerel.android.ncf.data

import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.rule.NCRule

class Nudge(
    val id: String,
    val rules: List<NCRule>,
    val nudge: NudgeComponent,
)

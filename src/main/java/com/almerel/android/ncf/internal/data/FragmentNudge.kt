/*
 * Showing nudge bound to a Fragment; its host activity also matches it.
 */
package com.almerel.android.ncf.internal.data

import androidx.fragment.app.Fragment
import com.almerel.android.ncf.data.Nudge

class FragmentNudge(
    nudge: Nudge,
    val fragment: Fragment
) : NudgeShown(nudge)

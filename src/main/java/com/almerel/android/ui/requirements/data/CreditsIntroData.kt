/*
 * Lists the credits intro sheet pages in display order, each pairing a drawable icon with a string
 * resource for its text.
 */
package com.almerel.android.ui.requirements.data

import com.almerel.android.R
import com.almerel.android.util.ui.data.IntroContentSheetData

/**
 * Because this is a getter, each read builds a new list of three pages.
 */
val creditsIntroSheetData: List<IntroContentSheetData>
    get() = listOf(
        IntroContentSheetData(
            icon = R.drawable.ic_credits_info_1,
            content = R.string.credits_info_1
        ),

        IntroContentSheetData(
            icon = R.drawable.ic_credits_info_2,
            content = R.string.credits_info_2
        ),

        IntroContentSheetData(
            icon = R.drawable.ic_credits_info_3,
            content = R.string.credits_info_3
        )
    )

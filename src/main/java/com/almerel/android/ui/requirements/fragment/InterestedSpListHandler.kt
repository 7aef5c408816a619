/*
 * Passes the pair of an SPUser list and an integer to the fragment's handleInterestedSpList
 * without unpacking it.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.data.SPUser

internal class InterestedSpListHandler(private val fragment: RequirementDetailFragment) :
    (Pair<List<SPUser>, Int>) -> Unit {
    override fun invoke(details: Pair<List<SPUser>, Int>) {
        fragment.handleInterestedSpList(details)
    }
}

/*
 * Callback for a tap on a profile section, identified by its DetailType.
 */
package com.almerel.android.ui.customeviews

import com.almerel.android.ui.home.adapter.model.DetailType

interface ProfileDetailClickListener {
    fun onSectionClicked(detailType: DetailType)
}

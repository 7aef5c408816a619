/*
 * String tags for two contact-selection flows; the two values differ.
 */
package com.almerel.android.constants

class FragmentTag {
    companion object {
        const val SELECT_CONTACT_FLOW_TAG = "select_contact_flow"
        const val MUTUAL_CONTACT_FLOW_TAG = "mutual_contact_flow"
    }
}

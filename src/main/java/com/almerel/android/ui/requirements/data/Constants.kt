/*
 * String constants for the lead type and lead status values.
 */
package com.almerel.android.ui.requirements.data

const val LEAD_TYPE_INTEREST = "interest"
const val LEAD_TYPE_CALL = "call"
const val LEAD_STATUS_OPEN = "open"
const val LEAD_STATUS_CLOSED = "closed"
const val LEAD_STATUS_COMPLETED = "completed"

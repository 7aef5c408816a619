/*
 * Shared view type codes: 1 marks notification rows, 2 marks headings.
 */
package com.almerel.android.ui.home.v2.notification.adapter

const val ITEM_TYPE_NOTIFICATION = 1
const val ITEM_TYPE_HEADING = 2

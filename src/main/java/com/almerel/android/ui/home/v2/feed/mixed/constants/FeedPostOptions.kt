/*
 * Numbers the actions in a post's options menu as distinct Int constants from 1 to 17, with no
 * constant taking 12. Because they are distinct, a when over an option Int hits at most one
 * branch.
 */
package com.almerel.android.ui.home.v2.feed.mixed.constants

const val OPTION_REPORT_POST = 1
const val OPTION_MUTE_USER = 2
const val OPTION_UNMUTE_USER = 3
const val OPTION_REPORT_QUESTION = 4
const val OPTION_REPORT_ANSWER = 5
const val OPTION_DELETE_ANSWER = 6
const val OPTION_DELETE_COMMENT = 7
const val OPTION_DELETE_QUESTION = 8
const val OPTION_CONTACT_USER = 9
const val OPTION_DELETE_DISCUSSION = 10
const val OPTION_GET_HELP = 11
const val OPTION_DEACTIVATE_REQUIREMENT = 13
const val OPTION_REPORT_REQUIREMENT = 14
const val OPTION_CANCEL_HIRE = 15
const val OPTION_DELETE_POST = 16
const val OPTION_EDIT_POST = 17

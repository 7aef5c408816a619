/*
 * Profile-screen constants: scroll-view tags for three tabs, two grid sizing numbers, and integer
 * ids for the settings, contact and user options.
 */
package com.almerel.android.ui.home.v2.profile

internal const val HIRES_TAB_SCROLLING_VIEW_TAG = "HIRES"

internal const val REQUIREMENTS_TAB_SCROLLING_VIEW_TAG = "REQUIREMENTS"

internal const val UNLOCK_REQ_TAB_SCROLLING_VIEW_TAG = "UNLOCK_REQ"

internal const val POSTS_SPAN_COUNT = 3

internal const val GRID_PAGINATION_THRESHOLD = 6

/**
 * The option ids from here down are distinct integers from 1 to 22, so a single when over an
 * option id can never match two entries. A new option needs an unused value, such as 23.
 */
internal const val PROFILE_SETTINGS_INVITE_FRIENDS = 1

internal const val PROFILE_SETTINGS_CHANGE_LANGUAGE = 2

internal const val PROFILE_SETTINGS_CONTACT_US = 3

internal const val PROFILE_SETTINGS_PRIVACY_POLICY = 4

internal const val PROFILE_SETTINGS_LOGOUT = 5

internal const val PROFILE_SETTINGS_PROFILE_ANALYTICS = 6

internal const val PROFILE_CONTACT_OPTION_EMAIL = 7

internal const val PROFILE_CONTACT_OPTION_MOBILE = 8

internal const val PROFILE_CONTACT_OPTION_WHATSAPP = 9

internal const val PROFILE_OPTION_REPORT_USER = 10

internal const val PROFILE_OPTION_MUTE_USER = 11

internal const val PROFILE_OPTION_UNMUTE_USER = 12

internal const val PROFILE_SETTINGS_RATE_APP = 13

internal const val REPORT_REVIEW = 14

internal const val PROFILE_SETTINGS_STATS = 15

internal const val PROFILE_OPTION_BLOCK_USER = 16

internal const val PROFILE_SETTINGS_COLLECTIONS = 17

internal const val PROFILE_SETTINGS_LOG = 18

internal const val PROFILE_SETTINGS_ALL = 19

internal const val PROFILE_SETTINGS_CHANGE_CONTENT_LOCATION = 20

internal const val PROFILE_CONTACT_OPTION_SOCIAL_MEDIA = 21

internal const val PROFILE_SETTINGS_DELETE_ACCOUNT = 22

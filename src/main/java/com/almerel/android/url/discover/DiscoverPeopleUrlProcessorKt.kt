/*
 * Defines the fixed discover people path read by DiscoverPeopleUrlProcessor's annotation.
 */
package com.almerel.android.url.discover

internal const val DISCOVER_PEOPLE_URL_PATH = "/discover/people"

/*
 * Defines the path prefixes that QnADiscussionUrlProcessor looks for inside incoming URLs.
 */
package com.almerel.android.url.community

internal const val ANSWER_PREFIX = "/answers"
internal const val QUESTION_PREFIX = "/questions"

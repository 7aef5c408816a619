/*
 * Builds a pattern that matches any text holding "/requirements/", then one or more characters,
 * then "/feedback/done", as in "/requirements/42/feedback/done".
 */
package com.almerel.android.url.requirement

class RequirementFeedbackCompleteUrlProcessor

private const val REQ_PREFIX = "/requirements/"
private const val FEEDBACK_SUFFIX = "/feedback/done"
private const val REGEX = "^.*$REQ_PREFIX.+$FEEDBACK_SUFFIX.*$"
private const val SUCCESS_PARAM = "success"

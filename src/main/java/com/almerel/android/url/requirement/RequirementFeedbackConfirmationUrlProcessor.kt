/*
 * Builds a pattern that matches any text holding "/requirements/", then one or more characters,
 * then "/feedback/confirmation".
 */
package com.almerel.android.url.requirement

class RequirementFeedbackConfirmationUrlProcessor

private const val FEEDBACK_SUFFIX = "/feedback/confirmation"
private const val REQ_PREFIX = "/requirements/"
private const val REGEX = "^.*$REQ_PREFIX.+$FEEDBACK_SUFFIX.*$"

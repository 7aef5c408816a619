/*
 * Compile-time constants that turn app features on or off globally.
 */
package com.almerel.android.tools.flags

/**
 * Global feature flags
 */

const val enableAnswersTab = true

const val enableCompressionStats = false

const val enableDiscussionWebLinks = true

const val enableProfileCompletionFlow = true

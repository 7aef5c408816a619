/*
 * Two environment name strings, integration and production, kept as top-level constants.
 */
package com.almerel.android.constants

const val INTEGRATION = "integration"
const val PRODUCTION = "production"

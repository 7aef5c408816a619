/*
 * Defines the only sign-up intent subtype, carrying the mutual-connection id.
 */
package com.almerel.android.ui.signup.component

object MutualConnectionIntent : SignUpIntent(SignUpIntentIds.MUTUAL_CONNECTION)

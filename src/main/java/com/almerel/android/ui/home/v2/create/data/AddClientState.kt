/*
 * Closed set of states for the client contact selection UI.
 */
package com.almerel.android.ui.home.v2.create.data

sealed class AddClientState

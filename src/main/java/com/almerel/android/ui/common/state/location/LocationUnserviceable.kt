/*
 * Payload-free LocationUiState case for an unserviceable location, shared singleton.
 */
package com.almerel.android.ui.common.state.location

object LocationUnserviceable : LocationUiState()

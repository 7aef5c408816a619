/*
 * Payload-free LocationUiState case for loaded location info, shared singleton.
 */
package com.almerel.android.ui.common.state.location

object LocationInfoLoaded : LocationUiState()

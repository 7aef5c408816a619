/*
 * Payload-free LocationUiState case while location info loads, shared singleton.
 */
package com.almerel.android.ui.common.state.location

object LocationInfoLoading : LocationUiState()

/*
 * Sealed root of location UI states, so when-branches can be exhaustive.
 */
package com.almerel.android.ui.common.state.location

sealed class LocationUiState

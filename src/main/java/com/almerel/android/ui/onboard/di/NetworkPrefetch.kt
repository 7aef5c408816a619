/*
 * fetchOccupation starts the request, and getOccupationResponse exposes its result as a Flow for
 * the screen to collect.
 */
package com.almerel.android.ui.onboard.di

import kotlinx.coroutines.flow.Flow

/**
 * A response fetched ahead of the screen that shows it; the screen then collects it.
 */
interface NetworkPrefetch<T> {
    suspend fun fetchOccupation()

    fun getOccupationResponse(): Flow<T>
}

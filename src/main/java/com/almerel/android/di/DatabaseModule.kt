/*
 * Binds the database implementation so consumers depend only on the DBService interface.
 */
package com.almerel.android.di

import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.db.DBServiceImpl

import dagger.Binds
import dagger.Module

@Module
interface DatabaseModule {
    @Binds
    fun providesDBService(dbService: DBServiceImpl): DBService
}

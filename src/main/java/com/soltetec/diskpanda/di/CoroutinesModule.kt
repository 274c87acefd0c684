/*
 * Hilt module that provides one shared CoroutineScope plus qualified Default and IO dispatchers,
 * and the scope gets its dispatcher from the Default provider below.
 */
package com.soltetec.diskpanda.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {
    @Singleton
    @Provides
    @ApplicationScope
    fun providesCoroutineScope(@DefaultDispatcher dispatcher : CoroutineDispatcher) : CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}

/*
 * Hands Hilt the read session args port held by the ReadSessionStore object.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import com.soltetec.diskpanda.platform.ReadSessionStore
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@dagger.Module
@InstallIn(SingletonComponent::class)
object AppReadSessionArgsPortProvidesModule {

    @Provides
    @Singleton
    fun provideReadSessionArgsPort(): ReadSessionArgsPort {
        return ReadSessionStore.sessionArgsPort
    }
}

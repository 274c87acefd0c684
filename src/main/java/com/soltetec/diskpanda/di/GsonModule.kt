package com.soltetec.diskpanda.di

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {
    /**
     * The injected Gson is the holder's instance, so injected and non-injected code share one
     * Gson with the FebBox API defaults.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = FebBoxGsonHolder.instance
}

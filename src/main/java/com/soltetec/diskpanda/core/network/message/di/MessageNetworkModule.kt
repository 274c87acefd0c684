/*
 * Tells Hilt which class to supply wherever the message network data source interface is injected
 * across the app.
 */
package com.soltetec.diskpanda.core.network.message.di

import com.soltetec.diskpanda.core.network.message.client.FebBoxClientMessageNetworkDataSource
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MessageNetworkModule {

    /**
     * The method has no body because Dagger generates the wiring, so Dagger must be able to
     * construct or provide the implementation.
     */
    @Binds
    abstract fun bindMessageNetworkDataSource(
        impl: FebBoxClientMessageNetworkDataSource
    ): MessageNetworkDataSource
}

/*
 * Makes Hilt supply TtsControllerStoreImpl wherever TtsControllerStore is injected, in the
 * application-wide singleton component.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TtsControllerStoreModule {

    @Binds
    abstract fun bindTtsControllerStore(
        impl: TtsControllerStoreImpl,
    ): TtsControllerStore
}

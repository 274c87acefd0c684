package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Exposes TtsControllerStoreImpl only through the TtsControllerStore interface for injection
 * across feature modules.
 */
@Module
abstract class TtsControllerStoreModule {

    @Binds
    abstract fun bindTtsControllerStore(
        impl: TtsControllerStoreImpl,
    ): TtsControllerStore
}

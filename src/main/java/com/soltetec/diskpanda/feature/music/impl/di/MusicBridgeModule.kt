/*
 * Makes Hilt's app-wide singleton component hand out AudioListPlatformPortImpl wherever
 * AudioListPlatformPort is requested, without any module instance being created.
 */
package com.soltetec.diskpanda.feature.music.impl.di

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioListPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 将 `:feature:music` 的桥接端口绑定到各自的实现类。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MusicBridgeModule {

    @Binds
    abstract fun bindAudioListPlatformPort(impl: AudioListPlatformPortImpl): AudioListPlatformPort

}

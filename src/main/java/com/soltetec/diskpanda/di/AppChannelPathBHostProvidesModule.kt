/*
 * Hilt module that binds three channel-feature text-to-speech bridge ports (dialog host, presenter
 * platform and speech listener host) to their app runtime implementations, each as one shared
 * singleton.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechListenerHostPort
import com.soltetec.diskpanda.runtime.AppChannelTtsDialogHostPort
import com.soltetec.diskpanda.runtime.AppChannelTtsPresenterPlatformPort
import com.soltetec.diskpanda.runtime.AppChannelTtsSpeechListenerHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppChannelPathBHostProvidesModule {
    @Binds
    @Singleton
    abstract fun bindChannelTtsDialogHostPort(
        impl: AppChannelTtsDialogHostPort
    ): ChannelTtsDialogHostPort

    /**
     * The interface name and the implementation name do not match here:
     * TtsControllerPresenterPlatformPort resolves to AppChannelTtsPresenterPlatformPort.
     */
    @Binds
    @Singleton
    abstract fun bindTtsControllerPresenterPlatformPort(
        impl: AppChannelTtsPresenterPlatformPort
    ): TtsControllerPresenterPlatformPort

    @Binds
    @Singleton
    abstract fun bindTtsControllerSpeechListenerHostPort(
        impl: AppChannelTtsSpeechListenerHostPort
    ): TtsControllerSpeechListenerHostPort
}

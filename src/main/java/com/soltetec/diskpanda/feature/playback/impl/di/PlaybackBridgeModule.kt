/*
 * Wires the playback feature's bridge interfaces to their implementations in the application-wide
 * Hilt graph. Each abstract method is a Dagger @Binds declaration: whenever code injects the
 * interface named as the return type, Dagger supplies the implementation class given as the
 * parameter. The @Singleton annotation makes that instance shared for the lifetime of the
 * SingletonComponent. Dagger reads these declarations at compile time and generates the wiring, so
 * each implementation must itself be constructible by Dagger. The methods are independent of one
 * another, and their order has no effect.
 */
package com.soltetec.diskpanda.feature.playback.impl.di

import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastRouterPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerDownloadPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiResourcesPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPopPlayerHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconResourcesPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastSubtitlePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackHostNavigationPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNetworkSpeedTestPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconResourcesPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutResourcesPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory
import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.bridge.ChoosePlayCastRouterPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.FloatingPlayerDownloadPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.FloatingPlayerExpandPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.FloatingPlayerUiPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.FloatingPlayerUiResourcesPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.FloatingPopPlayerHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.OpenSubtitleHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCastHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCastIconPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCastIconResourcesPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCastSubtitlePortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackFileMapperPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackHostNavigationPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackLegacySettingPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackMusicCastPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackMusicCastPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackNetworkSpeedTestPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackOfflineDownloadLookupPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackPrefsPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackProgressPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackProgressPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackRuntimePlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackRuntimePortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackSessionSignalsPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackSessionSignalsPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTrafficLowIconPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTrafficLowIconResourcesPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTranscodeHintLayoutPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTranscodeHintLayoutResourcesPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTranscodeUiPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTranscodeUiPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackVideoPlayListFactoryImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.SimpleUrlPlaybackHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.SubtitleSearchWebHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.SubtitleSearchWebPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlaybackBridgeModule {
    @Binds
    @Singleton
    abstract fun bindPlaybackMusicCastPort(impl: PlaybackMusicCastPortImpl): PlaybackMusicCastPort

    /**
     * Binding the same interface a second time anywhere in SingletonComponent is a
     * duplicate-binding error at compile time. Each interface may therefore appear only once
     * across all installed modules.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackCastHostPort(impl: PlaybackCastHostPortImpl): PlaybackCastHostPort

    /**
     * To change which implementation backs this port, change only the parameter type here; callers
     * that inject the interface need no change.
     */
    @Binds
    @Singleton
    abstract fun bindChoosePlayCastRouterPort(impl: ChoosePlayCastRouterPortImpl): ChoosePlayCastRouterPort

    /**
     * Injecting FloatingPlayerUiPortImpl directly, rather than the interface, goes through the
     * implementation's own binding. That yields this same shared instance only if the
     * implementation class carries its own scope.
     */
    @Binds
    @Singleton
    abstract fun bindFloatingPlayerUiPort(impl: FloatingPlayerUiPortImpl): FloatingPlayerUiPort

    @Binds
    @Singleton
    abstract fun bindFloatingPlayerDownloadPort(impl: FloatingPlayerDownloadPortImpl): FloatingPlayerDownloadPort

    @Binds
    @Singleton
    abstract fun bindFloatingPlayerExpandPort(impl: FloatingPlayerExpandPortImpl): FloatingPlayerExpandPort

    /**
     * A resources port is bound separately from its matching UI port. Each is a distinct interface
     * with its own implementation, so injecting one never supplies the other.
     */
    @Binds
    @Singleton
    abstract fun bindFloatingPlayerUiResourcesPort(impl: FloatingPlayerUiResourcesPortImpl): FloatingPlayerUiResourcesPort

    @Binds
    @Singleton
    abstract fun bindPlaybackPrefsPort(impl: PlaybackPrefsPortImpl): PlaybackPrefsPort

    /**
     * The factory is bound like the ports, as one shared instance. Objects it creates are not
     * scoped by this declaration.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackVideoPlayListFactory(impl: PlaybackVideoPlayListFactoryImpl): PlaybackVideoPlayListFactory

    @Binds
    @Singleton
    abstract fun bindPlaybackTranscodeUiPort(impl: PlaybackTranscodeUiPortImpl): PlaybackTranscodeUiPort

    /**
     * The Platform variant of a port is its own interface with its own implementation class. Code
     * that injects either type needs its matching binding to exist, so removing one of the pair
     * breaks only its own injectors.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackTranscodeUiPlatformPort(impl: PlaybackTranscodeUiPlatformPortImpl): PlaybackTranscodeUiPlatformPort

    @Binds
    @Singleton
    abstract fun bindPlaybackTranscodeHintLayoutResourcesPort(impl: PlaybackTranscodeHintLayoutResourcesPortImpl): PlaybackTranscodeHintLayoutResourcesPort

    @Binds
    @Singleton
    abstract fun bindPlaybackTranscodeHintLayoutPlatformPort(impl: PlaybackTranscodeHintLayoutPlatformPortImpl): PlaybackTranscodeHintLayoutPlatformPort

    @Binds
    @Singleton
    abstract fun bindPlaybackCastIconResourcesPort(impl: PlaybackCastIconResourcesPortImpl): PlaybackCastIconResourcesPort

    /**
     * If one of these singleton implementations injects another, both sides receive the shared
     * instances. A constructor cycle between singletons that uses no Provider or Lazy fails at
     * compile time.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackCastIconPort(impl: PlaybackCastIconPortImpl): PlaybackCastIconPort

    @Binds
    @Singleton
    abstract fun bindPlaybackCastSubtitlePort(impl: PlaybackCastSubtitlePortImpl): PlaybackCastSubtitlePort

    @Binds
    @Singleton
    abstract fun bindPlaybackTrafficLowIconResourcesPort(impl: PlaybackTrafficLowIconResourcesPortImpl): PlaybackTrafficLowIconResourcesPort

    @Binds
    @Singleton
    abstract fun bindPlaybackTrafficLowIconPlatformPort(impl: PlaybackTrafficLowIconPlatformPortImpl): PlaybackTrafficLowIconPlatformPort

    /**
     * Any state the implementation holds lives as long as the SingletonComponent, that is, the
     * application process. That state is shared by every screen that injects this interface.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackNetworkSpeedTestPlatformPort(impl: PlaybackNetworkSpeedTestPlatformPortImpl): PlaybackNetworkSpeedTestPlatformPort

    @Binds
    @Singleton
    abstract fun bindFloatingPopPlayerHostPort(impl: FloatingPopPlayerHostPortImpl): FloatingPopPlayerHostPort

    /**
     * Because the instance is app-wide, its implementation may depend only on bindings available
     * to SingletonComponent. Activity-scoped or fragment-scoped bindings cannot be injected into
     * it.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackHostNavigationPort(impl: PlaybackHostNavigationPortImpl): PlaybackHostNavigationPort


    @Binds
    @Singleton
    abstract fun bindSimpleUrlPlaybackHostPort(impl: SimpleUrlPlaybackHostPortImpl): SimpleUrlPlaybackHostPort

    /**
     * The runtime port and its Platform counterpart below are separate singletons. Code that needs
     * both must inject both, and they share state only through whatever links the implementations
     * themselves.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackRuntimePort(impl: PlaybackRuntimePortImpl): PlaybackRuntimePort

    @Binds
    @Singleton
    abstract fun bindPlaybackRuntimePlatformPort(impl: PlaybackRuntimePlatformPortImpl): PlaybackRuntimePlatformPort

    @Binds
    @Singleton
    abstract fun bindPlaybackMusicCastPlatformPort(impl: PlaybackMusicCastPlatformPortImpl): PlaybackMusicCastPlatformPort

    @Binds
    @Singleton
    abstract fun bindOpenSubtitleHostPort(impl: OpenSubtitleHostPortImpl): OpenSubtitleHostPort

    @Binds
    @Singleton
    abstract fun bindPlaybackLegacySettingPort(impl: PlaybackLegacySettingPortImpl): PlaybackLegacySettingPort

    @Binds
    @Singleton
    abstract fun bindPlaybackOfflineDownloadLookupPort(impl: PlaybackOfflineDownloadLookupPortImpl): PlaybackOfflineDownloadLookupPort

    /**
     * Dagger builds a scoped binding on first injection, not when the component is created. Work
     * in this implementation's constructor therefore runs the first time some class asks for the
     * port.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackFileMapperPort(impl: PlaybackFileMapperPortImpl): PlaybackFileMapperPort

    @Binds
    @Singleton
    abstract fun bindSubtitleSearchWebPlatformPort(impl: SubtitleSearchWebPlatformPortImpl): SubtitleSearchWebPlatformPort

    @Binds
    @Singleton
    abstract fun bindSubtitleSearchWebHostPort(impl: SubtitleSearchWebHostPortImpl): SubtitleSearchWebHostPort

    /**
     * The progress port and its Platform counterpart follow the same pairing as the runtime and
     * session-signal ports. Each half is bound on its own.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackProgressPort(impl: PlaybackProgressPortImpl): PlaybackProgressPort

    @Binds
    @Singleton
    abstract fun bindPlaybackProgressPlatformPort(impl: PlaybackProgressPlatformPortImpl): PlaybackProgressPlatformPort

    @Binds
    @Singleton
    abstract fun bindPlaybackSessionSignalsPort(impl: PlaybackSessionSignalsPortImpl): PlaybackSessionSignalsPort

    @Binds
    @Singleton
    abstract fun bindPlaybackSessionSignalsPlatformPort(impl: PlaybackSessionSignalsPlatformPortImpl): PlaybackSessionSignalsPlatformPort
}

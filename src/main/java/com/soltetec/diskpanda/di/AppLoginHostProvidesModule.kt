/*
 * Supplies the login and splash feature with six host ports whose implementations live in the
 * app's runtime package. The ports cover the subtitle agent, remote config, region switching,
 * Google sign-in, API client reset and the legacy endpoint registry. Each @Binds method aliases
 * the interface to its implementation without creating anything itself. The @Singleton scope keeps
 * one instance per port for the whole application, so any state an implementation holds is shared
 * by every class that injects it.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashApiClientResetPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashLegacyEndpointRegistryPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashOpenSubtitleAgentHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashRemoteConfigHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort
import com.soltetec.diskpanda.runtime.AppLoginGoogleSignInHostPort
import com.soltetec.diskpanda.runtime.AppLoginSplashApiClientResetPort
import com.soltetec.diskpanda.runtime.AppLoginSplashLegacyEndpointRegistryPort
import com.soltetec.diskpanda.runtime.AppLoginSplashOpenSubtitleAgentHostPort
import com.soltetec.diskpanda.runtime.AppLoginSplashRemoteConfigHostPort
import com.soltetec.diskpanda.runtime.AppRegionSwitchHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [feature:login] Path B：登录/启动相关宿主端口由 App 层提供。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppLoginHostProvidesModule {

    @Binds
    @Singleton
    abstract fun bindLoginSplashOpenSubtitleAgentHostPort(
        impl: AppLoginSplashOpenSubtitleAgentHostPort
    ): LoginSplashOpenSubtitleAgentHostPort

    @Binds
    @Singleton
    abstract fun bindLoginSplashRemoteConfigHostPort(
        impl: AppLoginSplashRemoteConfigHostPort
    ): LoginSplashRemoteConfigHostPort

    @Binds
    @Singleton
    abstract fun bindRegionSwitchHostPort(
        impl: AppRegionSwitchHostPort
    ): RegionSwitchHostPort

    @Binds
    @Singleton
    abstract fun bindLoginGoogleSignInHostPort(
        impl: AppLoginGoogleSignInHostPort
    ): LoginGoogleSignInHostPort

    /**
     * Because this binding is singleton-scoped, every caller that resets the API client goes
     * through the same implementation instance.
     */
    @Binds
    @Singleton
    abstract fun bindLoginSplashApiClientResetPort(
        impl: AppLoginSplashApiClientResetPort
    ): LoginSplashApiClientResetPort

    @Binds
    @Singleton
    abstract fun bindLoginSplashLegacyEndpointRegistryPort(
        impl: AppLoginSplashLegacyEndpointRegistryPort
    ): LoginSplashLegacyEndpointRegistryPort
}

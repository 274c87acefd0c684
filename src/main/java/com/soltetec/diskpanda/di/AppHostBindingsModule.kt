/*
 * Binds the app-wide ports and gateways that feature and core modules depend on. They cover shell
 * navigation, navigation dispatch, file opening, photo album upload, account session deployment,
 * user tab resources, external import upload, and local reading and video playback data.
 * Implementations come from the platform and runtime packages, and each is aliased to its
 * interface with @Binds. All ten bindings are @Singleton, so every consumer in the application
 * component shares one instance per interface.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterLocalGateway
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackLocalGateway
import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackShareGateway
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionDeploymentPlatformPort
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportUploadHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumUploadPort
import com.soltetec.diskpanda.platform.FileOpenPortImpl
import com.soltetec.diskpanda.platform.NavigationDispatchPortImpl
import com.soltetec.diskpanda.platform.PhotoAlbumUploadPortImpl
import com.soltetec.diskpanda.platform.ReadChapterLocalGatewayImpl
import com.soltetec.diskpanda.platform.VideoPlaybackLocalGatewayImpl
import com.soltetec.diskpanda.platform.VideoPlaybackShareGatewayImpl
import com.soltetec.diskpanda.runtime.AppAccountSessionDeploymentPlatformPort
import com.soltetec.diskpanda.runtime.AppExternalImportUploadHostPort
import com.soltetec.diskpanda.runtime.AppShellNavigationHostPort
import com.soltetec.diskpanda.runtime.AppUserTabResourcesPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
abstract class AppHostBindingsModule {

    @Binds
    @Singleton
    abstract fun bindExternalImportUploadHostPort(
        impl: AppExternalImportUploadHostPort
    ): ExternalImportUploadHostPort

    @Binds
    @Singleton
    abstract fun bindShellNavigationHostPort(impl: AppShellNavigationHostPort): ShellNavigationHostPort

    @Binds
    @Singleton
    abstract fun bindNavigationDispatchPort(impl: NavigationDispatchPortImpl): NavigationDispatchPort

    /**
     * This is the instance AppHostPortsEntryPoint.fileOpenPort() returns, since that entry point
     * reads from the same singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindFileOpenPort(impl: FileOpenPortImpl): FileOpenPort

    @Binds
    @Singleton
    abstract fun bindPhotoAlbumUploadPort(impl: PhotoAlbumUploadPortImpl): PhotoAlbumUploadPort

    @Binds
    @Singleton
    abstract fun bindAccountSessionDeploymentPlatformPort(
        impl: AppAccountSessionDeploymentPlatformPort
    ): AccountSessionDeploymentPlatformPort

    @Binds
    @Singleton
    abstract fun bindUserTabResourcesPort(impl: AppUserTabResourcesPort): UserTabResourcesPort

    /**
     * The three data gateways below are bound the same way as the ports, so code that depends on
     * the gateway interfaces never sees the platform implementation types.
     */
    @Binds
    @Singleton
    abstract fun bindReadChapterLocalGateway(impl: ReadChapterLocalGatewayImpl): ReadChapterLocalGateway

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackShareGateway(impl: VideoPlaybackShareGatewayImpl): VideoPlaybackShareGateway

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackLocalGateway(impl: VideoPlaybackLocalGatewayImpl): VideoPlaybackLocalGateway
}

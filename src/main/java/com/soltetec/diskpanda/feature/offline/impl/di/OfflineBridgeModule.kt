/*
 * Tells Hilt which concrete class to supply whenever code in the app-wide graph asks for one of
 * the offline feature's bridge port interfaces. Each abstract @Binds method maps one
 * implementation type, given by its parameter, to one interface, given by its return type. Dagger
 * turns these declarations into wiring at compile time, and nothing calls the methods directly.
 * Because the module is installed in SingletonComponent, every port can be injected from any Hilt
 * entry point. How long each instance lives depends on the scope declared on its implementation
 * class, not on these bindings.
 */
package com.soltetec.diskpanda.feature.offline.impl.di

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitlePlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileExportHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubBookCleanupPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubDeletePort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigationPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubObservePort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionPlatformPort
import com.soltetec.diskpanda.feature.offline.impl.bridge.DownloadSubtitleHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.DownloadSubtitlePlatformPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFileExportHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFileFolderHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFileFolderPlatformPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFileFolderToastPlatformPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFilePreviewRouterPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubBookCleanupPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubDeletePortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubNavigationPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubObservePortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubPlatformPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineMainTabShellNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineMoreActionHostPortImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineMoreActionPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OfflineBridgeModule {
    @Binds
    abstract fun bindOfflineHubNavigationPort(impl: OfflineHubNavigationPortImpl): OfflineHubNavigationPort

    /**
     * Hub ports are split by concern: navigation, platform, host, book cleanup, observe and
     * delete. Each split port gets its own binding so consumers inject only the slice they use.
     */
    @Binds
    abstract fun bindOfflineHubPlatformPort(impl: OfflineHubPlatformPortImpl): OfflineHubPlatformPort

    /**
     * Backs the port through which the offline feature registers its navigation entries with the
     * main tab shell.
     */
    @Binds
    abstract fun bindOfflineMainTabShellNavEntriesRegisterHostPort(
        impl: OfflineMainTabShellNavEntriesRegisterHostPortImpl,
    ): OfflineMainTabShellNavEntriesRegisterHostPort

    @Binds
    abstract fun bindOfflineHubHostPort(impl: OfflineHubHostPortImpl): OfflineHubHostPort

    @Binds
    abstract fun bindOfflineHubBookCleanupPort(impl: OfflineHubBookCleanupPortImpl): OfflineHubBookCleanupPort

    /**
     * The observe and delete ports for the hub are bound separately from the hub store. That store
     * is bound in OfflineStoreModule instead.
     */
    @Binds
    abstract fun bindOfflineHubObservePort(impl: OfflineHubObservePortImpl): OfflineHubObservePort

    @Binds
    abstract fun bindOfflineHubDeletePort(impl: OfflineHubDeletePortImpl): OfflineHubDeletePort

    /**
     * The folder-related ports that follow come in host, platform and toast variants. Each has its
     * own implementation class.
     */
    @Binds
    abstract fun bindOfflineFileExportHostPort(impl: OfflineFileExportHostPortImpl): OfflineFileExportHostPort

    @Binds
    abstract fun bindOfflineFileFolderToastPlatformPort(
        impl: OfflineFileFolderToastPlatformPortImpl,
    ): OfflineFileFolderToastPlatformPort

    @Binds
    abstract fun bindOfflineFileFolderHostPort(impl: OfflineFileFolderHostPortImpl): OfflineFileFolderHostPort

    @Binds
    abstract fun bindOfflineFileFolderPlatformPort(
        impl: OfflineFileFolderPlatformPortImpl,
    ): OfflineFileFolderPlatformPort

    /**
     * The download-subtitle page needs both its platform and its host port bound. Leaving out
     * either one breaks any injection site that asks for it.
     */
    @Binds
    abstract fun bindDownloadSubtitlePlatformPort(
        impl: DownloadSubtitlePlatformPortImpl,
    ): DownloadSubtitlePlatformPort

    @Binds
    abstract fun bindDownloadSubtitleHostPort(impl: DownloadSubtitleHostPortImpl): DownloadSubtitleHostPort

    /**
     * Supplies the router used when an offline file is opened for preview.
     */
    @Binds
    abstract fun bindOfflineFilePreviewRouterPort(

        impl: OfflineFilePreviewRouterPortImpl,

        ): OfflineFilePreviewRouterPort

    /**
     * Declared internal, like the next binding. Dagger still processes internal abstract methods,
     * while Kotlin keeps them out of this module's public API.
     */
    @Binds
    internal abstract fun bindOfflineMoreActionHostPort(impl: OfflineMoreActionHostPortImpl): OfflineMoreActionHostPort

    @Binds
    internal abstract fun bindOfflineMoreActionPlatformPort(

        impl: OfflineMoreActionPlatformPortImpl,

        ): OfflineMoreActionPlatformPort

}

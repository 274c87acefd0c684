/*
 * Binds the offline feature's store interfaces for the hub, file folder, download subtitle and
 * more-action pages to their implementation classes in the app-wide Hilt graph. Callers inject the
 * interface, and Dagger supplies the class named in each method's parameter.
 */
package com.soltetec.diskpanda.feature.offline.impl.di

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubStore
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionStore
import com.soltetec.diskpanda.feature.offline.impl.bridge.DownloadSubtitleStoreImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineFileFolderStoreImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineHubStoreImpl
import com.soltetec.diskpanda.feature.offline.impl.bridge.OfflineMoreActionStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OfflineStoreModule {
    @Binds
    abstract fun bindOfflineHubStore(impl: OfflineHubStoreImpl): OfflineHubStore

    @Binds
    abstract fun bindOfflineFileFolderStore(impl: OfflineFileFolderStoreImpl): OfflineFileFolderStore

    @Binds
    abstract fun bindDownloadSubtitleStore(impl: DownloadSubtitleStoreImpl): DownloadSubtitleStore

    /**
     * Internal, matching the more-action bindings in OfflineBridgeModule. The interface can still
     * be injected inside this Gradle module.
     */
    @Binds
    internal abstract fun bindOfflineMoreActionStore(impl: OfflineMoreActionStoreImpl): OfflineMoreActionStore
}

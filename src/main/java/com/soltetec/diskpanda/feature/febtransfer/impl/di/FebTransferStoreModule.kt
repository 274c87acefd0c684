/*
 * Exposes this feature's Store interfaces by binding each one to a concrete class, again as
 * application-wide scoped bindings in SingletonComponent. Ten of the thirteen implementations are
 * the same classes that FebTransferBridgeModule binds to host-port interfaces, so one class serves
 * two injection types. Any interface may be bound only once across both modules, because Dagger
 * rejects two bindings for one type at compile time.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.di

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingStore
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskCompleteStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskDetailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskDownloadingStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.DownloadingStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferFilesStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferLinksStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferListStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferSendEmailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TorrentContentStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TransferDetailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TransferStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.UploadingStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is a separate module from the bridge bindings, but it is installed in the same
 * SingletonComponent, so Hilt merges both sets into one graph with one scope.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FebTransferStoreModule {

    @Binds @Singleton abstract fun bindCloudTaskCompleteStore(
        impl: CloudTaskCompleteStoreImpl,
    ): CloudTaskCompleteStore

    @Binds @Singleton abstract fun bindCloudTaskDetailStore(
        impl: CloudTaskDetailStoreImpl,
    ): CloudTaskDetailStore

    @Binds @Singleton abstract fun bindCloudTaskDownloadingStore(
        impl: CloudTaskDownloadingStoreImpl,
    ): CloudTaskDownloadingStore

    @Binds @Singleton abstract fun bindCreateFebTransferStore(
        impl: CreateFebTransferStoreImpl,
    ): CreateFebTransferStore

    /**
     * DownloadingStoreImpl, TransferStoreImpl and UploadingStoreImpl appear only in this module.
     * Their host-port interfaces are backed by separate classes in the bridge module.
     */
    @Binds @Singleton abstract fun bindDownloadingStore(
        impl: DownloadingStoreImpl,
    ): DownloadingStore

    @Binds @Singleton abstract fun bindFebTransferFilesStore(
        impl: FebTransferFilesStoreImpl,
    ): FebTransferFilesStore

    @Binds @Singleton abstract fun bindFebTransferListStore(
        impl: FebTransferListStoreImpl,
    ): FebTransferListStore

    @Binds @Singleton abstract fun bindFebTransferLinksStore(
        impl: FebTransferLinksStoreImpl,
    ): FebTransferLinksStore

    @Binds @Singleton abstract fun bindFebTransferSendEmailStore(
        impl: FebTransferSendEmailStoreImpl,
    ): FebTransferSendEmailStore

    @Binds @Singleton abstract fun bindTorrentContentStore(
        impl: TorrentContentStoreImpl,
    ): TorrentContentStore

    @Binds @Singleton abstract fun bindTransferDetailStore(
        impl: TransferDetailStoreImpl,
    ): TransferDetailStore

    @Binds @Singleton abstract fun bindTransferStore(
        impl: TransferStoreImpl,
    ): TransferStore

    @Binds @Singleton abstract fun bindUploadingStore(
        impl: UploadingStoreImpl,
    ): UploadingStore
}

/*
 * Wires this feature's implementation classes to the port, gateway and repository interfaces that
 * other code injects, so callers depend only on the api and core types while Hilt supplies the
 * concrete object. Each abstract @Binds method maps one implementation to one interface and adds
 * no logic of its own; Hilt must be able to construct every implementation named here. Installing
 * the module in SingletonComponent and marking each method @Singleton gives one cached instance
 * per binding for the application component, built on first injection. Many of the Store
 * implementations bound here also back a second interface in FebTransferStoreModule.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.di

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.core.data.transfer.source.TorrentContentGateway
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferNavPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferCreateFebTransferPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesNavigationPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTorrentSaveDirPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTransferFileOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FileMoreInfoThumbUploadPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.MainTabFebTransferStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadCoordinatorMaxConcurrentPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadThumbGenerationHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskCompleteStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskCreatedNotifierImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskDetailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CloudTaskDownloadingStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferNavPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.DefaultTransferStatusRepository
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.DownloadingHostPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferDownloadedFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferFilesNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferFilesOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferFilesStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferIconSetHostPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferIconSetPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferLinksStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferListStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferRemoteGatewayImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferSendEmailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferToastPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferTorrentSaveDirPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferTransferFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FebTransferUiFeedbackPlatformPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.FileMoreInfoThumbUploadPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.MainTabFebTransferStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TorrentContentGatewayImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TorrentContentStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TransferDetailStoreImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.TransferHostPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.UploadCoordinatorMaxConcurrentPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.UploadingHostPortImpl
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadThumbGenerator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FebTransferBridgeModule {
    @Binds @Singleton abstract fun bindTransferHostPort(impl: TransferHostPortImpl): TransferHostPort
    /**
     * The interface comes from the core data package and the implementation from this feature's
     * bridge package, so core code that injects TransferStatusRepository is served by this feature
     * without importing it.
     */
    @Binds @Singleton abstract fun bindTransferStatusRepository(impl: DefaultTransferStatusRepository): TransferStatusRepository
    @Binds @Singleton abstract fun bindTransferDetailHostPort(impl: TransferDetailStoreImpl): TransferDetailHostPort
    @Binds @Singleton abstract fun bindFebTransferListHostPort(impl: FebTransferListStoreImpl): FebTransferListHostPort
    @Binds @Singleton abstract fun bindCloudTaskDetailHostPort(impl: CloudTaskDetailStoreImpl): CloudTaskDetailHostPort
    @Binds @Singleton abstract fun bindCloudTaskCompleteHostPort(impl: CloudTaskCompleteStoreImpl): CloudTaskCompleteHostPort
    @Binds @Singleton abstract fun bindCloudTaskDownloadingHostPort(impl: CloudTaskDownloadingStoreImpl): CloudTaskDownloadingHostPort
    @Binds @Singleton abstract fun bindCloudTaskCreatedNotifier(impl: CloudTaskCreatedNotifierImpl): CloudTaskCreatedNotifier
    @Binds @Singleton abstract fun bindFebTransferTorrentSaveDirPlatformPort(impl: FebTransferTorrentSaveDirPlatformPortImpl): FebTransferTorrentSaveDirPlatformPort
    @Binds @Singleton abstract fun bindFebTransferFilesNavigationPlatformPort(impl: FebTransferFilesNavigationPlatformPortImpl): FebTransferFilesNavigationPlatformPort
    @Binds @Singleton abstract fun bindFebTransferFilesOpenPlatformPort(impl: FebTransferFilesOpenPlatformPortImpl): FebTransferFilesOpenPlatformPort
    @Binds @Singleton abstract fun bindFebTransferIconSetPlatformPort(impl: FebTransferIconSetPlatformPortImpl): FebTransferIconSetPlatformPort
    /**
     * This method is internal, unlike most bindings here, so it is visible only inside this Kotlin
     * module. Kotlin would reject a public member that takes an internal parameter type, so an
     * internal implementation can only be bound this way.
     */
    @Binds @Singleton internal abstract fun bindFebTransferDownloadedFileOpenPlatformPort(
        impl: FebTransferDownloadedFileOpenPlatformPortImpl,
    ): FebTransferDownloadedFileOpenPlatformPort
    @Binds @Singleton abstract fun bindFebTransferTransferFileOpenPlatformPort(
        impl: FebTransferTransferFileOpenPlatformPortImpl,
    ): FebTransferTransferFileOpenPlatformPort
    @Binds @Singleton abstract fun bindFebTransferUiFeedbackPlatformPort(impl: FebTransferUiFeedbackPlatformPortImpl): FebTransferUiFeedbackPlatformPort
    @Binds @Singleton abstract fun bindFebTransferToastPlatformPort(impl: FebTransferToastPlatformPortImpl): FebTransferToastPlatformPort
    /**
     * DownloadingHostPortImpl is a different class from DownloadingStoreImpl, which
     * FebTransferStoreModule binds to DownloadingStore, so the downloading host port and the
     * downloading store are always two distinct objects.
     */
    @Binds @Singleton abstract fun bindDownloadingHostPort(impl: DownloadingHostPortImpl): DownloadingHostPort

    /**
     * Likewise, UploadingHostPortImpl differs from UploadingStoreImpl, and TransferHostPortImpl
     * differs from TransferStoreImpl, so neither pair shares an instance.
     */
    @Binds @Singleton abstract fun bindUploadingHostPort(impl: UploadingHostPortImpl): UploadingHostPort

    @Binds @Singleton abstract fun bindMainTabFebTransferStackNavEntriesHostPort(
        impl: MainTabFebTransferStackNavEntriesHostPortImpl,
    ): MainTabFebTransferStackNavEntriesHostPort
    @Binds @Singleton abstract fun bindFileMoreInfoThumbUploadPort(impl: FileMoreInfoThumbUploadPortImpl): FileMoreInfoThumbUploadPort
    @Binds @Singleton abstract fun bindCreateFebTransferHostPort(impl: CreateFebTransferStoreImpl): CreateFebTransferHostPort
    /**
     * Both create-transfer platform ports are internal bindings for the same visibility reason,
     * while CreateFebTransferHostPort above stays public.
     */
    @Binds @Singleton internal abstract fun bindCreateFebTransferNavPlatformPort(impl: CreateFebTransferNavPlatformPortImpl): CreateFebTransferNavPlatformPort
    @Binds @Singleton internal abstract fun bindFebTransferCreateFebTransferPlatformPort(impl: CreateFebTransferPlatformPortImpl): FebTransferCreateFebTransferPlatformPort
    /**
     * TorrentContentGateway and FebTransferRemoteGateway are core data source interfaces, so this
     * module supplies the feature's implementations to the core transfer data layer. A second
     * binding for either interface anywhere in the graph would fail the build as a duplicate
     * binding.
     */
    @Binds @Singleton abstract fun bindTorrentContentGateway(impl: TorrentContentGatewayImpl): TorrentContentGateway
    @Binds @Singleton abstract fun bindTorrentContentHostPort(impl: TorrentContentStoreImpl): TorrentContentHostPort
    @Binds @Singleton abstract fun bindUploadCoordinatorMaxConcurrentPort(
        impl: UploadCoordinatorMaxConcurrentPortImpl,
    ): UploadCoordinatorMaxConcurrentPort
    /**
     * UploadThumbGenerator comes from the upload package rather than the bridge package, but it is
     * wired the same way. It must implement UploadThumbGenerationHostPort, or this method will not
     * compile.
     */
    @Binds @Singleton abstract fun bindUploadThumbGenerationHostPort(impl: UploadThumbGenerator): UploadThumbGenerationHostPort
    @Binds @Singleton abstract fun bindFebTransferRemoteGateway(impl: FebTransferRemoteGatewayImpl): FebTransferRemoteGateway
    @Binds @Singleton abstract fun bindFebTransferLinksHostPort(impl: FebTransferLinksStoreImpl): FebTransferLinksHostPort
    @Binds @Singleton abstract fun bindFebTransferSendEmailHostPort(impl: FebTransferSendEmailStoreImpl): FebTransferSendEmailHostPort
    @Binds @Singleton abstract fun bindFebTransferFilesHostPort(impl: FebTransferFilesStoreImpl): FebTransferFilesHostPort
    /**
     * Declaration order has no meaning. Dagger resolves every binding by type and creates scoped
     * instances lazily on first request, not when the module loads.
     */
    @Binds @Singleton abstract fun bindFebTransferIconSetHostPort(impl: FebTransferIconSetHostPortImpl): FebTransferIconSetHostPort
}

package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.core.data.filelist.HomeFileListPagerSource
import com.soltetec.diskpanda.core.data.filelist.RecentFileListRepository
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintOverlayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OfflineDownloadFileListPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPagePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultRecentFileListRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.DownloadFileRecordQueryPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.DownloadRuleHintOverlayPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadNetworkGatewayImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadServiceLauncherPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionClickNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionFallbackNavigatePlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FilePathFormatPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FilePreviewFormatPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionToastPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectNavigationPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeFileListHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeFileListPagerSourceImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeFileListPagingPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.HomeFileListPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OfflineDownloadFileListPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ShareFileListHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ShareFileListPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.StarredPageHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.StarredPagePlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiUploadStackNavEntriesRegisterHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.soltetec.diskpanda.feature.file.impl.bridge.AddCloudDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.MainTabFileActionStackFileInteropPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.MainTabFileActionStackNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.MainTabFileActionStackUploadPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.MainTabFileActionStackNavEntriesPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionVipGatePlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionBuildDownloadRowPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionBuildDownloadRowPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionActionIconsPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionDownloadOfflinePlatformPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionDownloadCoordinatorPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionDownloadFeedbackPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionDownloadQueryPortImpl
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsHostPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionActionIconsHostPortImpl
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.SessionFileListCache
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.FileListCacheMutationTransactionRunner
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.RoomFileListCacheMutationTransactionRunner

/**
 * Holds the bindings the application's start needs while the rest of FileBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileBridgeCoreModule {
    @Binds
    abstract fun bindFileDownloadServiceLauncherPort(
        impl: FileDownloadServiceLauncherPortImpl,
    ): FileDownloadServiceLauncherPort

    @Binds
    abstract fun bindFileSelectActionToastPlatformPort(
        impl: FileSelectActionToastPlatformPortImpl,
    ): FileSelectActionToastPlatformPort

    @Binds
    abstract fun bindWifiUploadStackNavEntriesRegisterHostPort(
        impl: WifiUploadStackNavEntriesRegisterHostPortImpl,
    ): WifiUploadStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindRecentStackNavEntriesRegisterHostPort(
        impl: RecentStackNavEntriesRegisterHostPortImpl,
    ): RecentStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindRecentStackNavEntriesHostPort(
        impl: RecentStackNavEntriesHostPortImpl,
    ): RecentStackNavEntriesHostPort

    @Binds
    abstract fun bindHomeFileListHostPort(
        impl: HomeFileListHostPortImpl,
    ): HomeFileListHostPort

    @Binds
    abstract fun bindHomeFileListPagerSource(
        impl: HomeFileListPagerSourceImpl,
    ): HomeFileListPagerSource

    @Binds
    abstract fun bindHomeFileListPagingPort(
        impl: HomeFileListPagingPortImpl,
    ): HomeFileListPagingPort

    @Binds
    abstract fun bindHomeFileListPlatformPort(
        impl: HomeFileListPlatformPortImpl,
    ): HomeFileListPlatformPort

    @Binds
    abstract fun bindShareFileListHostPort(
        impl: ShareFileListHostPortImpl,
    ): ShareFileListHostPort

    @Binds
    abstract fun bindStarredPageHostPort(
        impl: StarredPageHostPortImpl,
    ): StarredPageHostPort

    @Binds
    abstract fun bindStarredPagePlatformPort(
        impl: StarredPagePlatformPortImpl,
    ): StarredPagePlatformPort

    @Binds
    abstract fun bindFilesTabNavBindingsHostPort(
        impl: FilesTabNavBindingsHostPortImpl,
    ): FilesTabNavBindingsHostPort

    @Binds
    abstract fun bindRecentHostPort(
        impl: RecentHostPortImpl,
    ): RecentHostPort

    /**
     * RecentFileListRepository and OfflineFirstRecentFileListRepository are distinct interfaces
     * with distinct implementations. Both must stay bound for consumers of either type to compile.
     */
    @Binds
    abstract fun bindRecentFileListRepository(
        impl: DefaultRecentFileListRepository,
    ): RecentFileListRepository

    @Binds
    abstract fun bindDownloadRuleHintOverlayPort(
        impl: DownloadRuleHintOverlayPortImpl,
    ): DownloadRuleHintOverlayPort

    /**
     * The implementation class name does not carry the Port suffix that the bound interface has.
     * The binding relies only on the type relation, so renaming either class means updating this
     * declaration.
     */
    @Binds
    abstract fun bindFileDownloadNetworkGatewayPort(
        impl: FileDownloadNetworkGatewayImpl,
    ): FileDownloadNetworkGatewayPort

    @Binds
    abstract fun bindRecentPlatformPort(
        impl: RecentPlatformPortImpl,
    ): RecentPlatformPort

    @Binds
    abstract fun bindFileSelectNavigationPort(
        impl: FileSelectNavigationPortImpl,
    ): FileSelectNavigationPort

    @Binds
    abstract fun bindShareFileListPlatformPort(
        impl: ShareFileListPlatformPortImpl,
    ): ShareFileListPlatformPort

    @Binds
    abstract fun bindOfflineDownloadFileListPort(
        impl: OfflineDownloadFileListPortImpl,
    ): OfflineDownloadFileListPort

    @Binds
    abstract fun bindFileMoreActionFallbackNavigatePlatformPort(
        impl: FileMoreActionFallbackNavigatePlatformPortImpl,
    ): FileMoreActionFallbackNavigatePlatformPort

    @Binds
    abstract fun bindFileMoreActionClickNavigationPlatformPort(
        impl: FileMoreActionClickNavigationPlatformPortImpl,
    ): FileMoreActionClickNavigationPlatformPort

    @Binds
    abstract fun bindFilePreviewFormatPort(
        impl: FilePreviewFormatPortImpl,
    ): FilePreviewFormatPort

    @Binds
    abstract fun bindFilePathFormatPort(
        impl: FilePathFormatPortImpl,
    ): FilePathFormatPort

    @Binds
    abstract fun bindDownloadFileRecordQueryPort(
        impl: DownloadFileRecordQueryPortImpl,
    ): DownloadFileRecordQueryPort

    @Binds
    abstract fun bindAddCloudDownloadPlatformPort(
        impl: AddCloudDownloadPlatformPortImpl,
    ): AddCloudDownloadPlatformPort

    @Binds
    abstract fun bindFileSelectActionPlatformPort(
        impl: FileSelectActionPlatformPortImpl,
    ): FileSelectActionPlatformPort

    @Binds
    abstract fun bindFileSelectActionDownloadPlatformPort(
        impl: FileSelectActionDownloadPlatformPortImpl,
    ): FileSelectActionDownloadPlatformPort

    @Binds
    abstract fun bindMainTabFileActionStackFileInteropPlatformPort(
        impl: MainTabFileActionStackFileInteropPlatformPortImpl,
    ): MainTabFileActionStackFileInteropPlatformPort

    @Binds
    abstract fun bindMainTabFileActionStackNavigationPlatformPort(
        impl: MainTabFileActionStackNavigationPlatformPortImpl,
    ): MainTabFileActionStackNavigationPlatformPort

    @Binds
    abstract fun bindMainTabFileActionStackUploadPlatformPort(
        impl: MainTabFileActionStackUploadPlatformPortImpl,
    ): MainTabFileActionStackUploadPlatformPort

    @Binds
    abstract fun bindMainTabFileActionStackNavEntriesPlatformPort(
        impl: MainTabFileActionStackNavEntriesPlatformPortImpl,
    ): MainTabFileActionStackNavEntriesPlatformPort

    @Binds
    abstract fun bindFileMoreActionVipGatePlatformPort(
        impl: FileMoreActionVipGatePlatformPortImpl,
    ): FileMoreActionVipGatePlatformPort

    @Binds
    abstract fun bindFileMoreActionBuildDownloadRowPlatformPort(
        impl: FileMoreActionBuildDownloadRowPlatformPortImpl,
    ): FileMoreActionBuildDownloadRowPlatformPort

    @Binds
    abstract fun bindFileMoreActionActionIconsPlatformPort(
        impl: FileMoreActionActionIconsPlatformPortImpl,
    ): FileMoreActionActionIconsPlatformPort

    @Binds
    abstract fun bindFileMoreActionPlatformPort(
        impl: FileMoreActionPlatformPortImpl,
    ): FileMoreActionPlatformPort

    @Binds
    abstract fun bindFileMoreActionDownloadPlatformPort(
        impl: FileMoreActionDownloadPlatformPortImpl,
    ): FileMoreActionDownloadPlatformPort

    @Binds
    abstract fun bindFileMoreActionDownloadOfflinePlatformPort(
        impl: FileMoreActionDownloadOfflinePlatformPortImpl,
    ): FileMoreActionDownloadOfflinePlatformPort

    @Binds
    abstract fun bindFileMoreActionDownloadCoordinatorPort(
        impl: FileMoreActionDownloadCoordinatorPortImpl,
    ): FileMoreActionDownloadCoordinatorPort

    @Binds
    abstract fun bindFileMoreActionDownloadFeedbackPort(
        impl: FileMoreActionDownloadFeedbackPortImpl,
    ): FileMoreActionDownloadFeedbackPort

    @Binds
    abstract fun bindFileMoreActionDownloadQueryPort(
        impl: FileMoreActionDownloadQueryPortImpl,
    ): FileMoreActionDownloadQueryPort

    @Binds
    abstract fun bindFileMoreActionActionIconsHostPort(
        impl: FileMoreActionActionIconsHostPortImpl,
    ): FileMoreActionActionIconsHostPort

    @Binds
    internal abstract fun bindFileListCacheMutationStore(
        impl: SessionFileListCache,
    ): FileListCacheMutationStore

    /**
     * Mutation transactions are routed through the Room-based runner. Swapping the implementation
     * changes how cache mutations are grouped, and callers cannot tell from the interface type.
     */
    @Binds
    internal abstract fun bindFileListCacheMutationTransactionRunner(
        impl: RoomFileListCacheMutationTransactionRunner,
    ): FileListCacheMutationTransactionRunner
}

/*
 * Each abstract method is a Dagger @Binds declaration that maps one interface to one
 * implementation. Most interfaces are the file feature's api bridge ports; a few are core
 * data-layer repositories, preferences, gateways and cache types. The module is installed in
 * SingletonComponent, so every binding can be injected anywhere below that component. No method
 * has a body: Dagger generates the wiring, and each implementation must itself be injectable.
 * Binding one of these interfaces a second time in this component is a build error, and removing a
 * binding fails the build wherever that interface is injected.
 */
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
import com.soltetec.diskpanda.core.data.filelist.FolderCoverCacheDirectory
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway
import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListPresentationGateway
import com.soltetec.diskpanda.core.data.filelist.source.local.UploadFileListPort
import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsCleanupPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkFeedbackPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkRefreshPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionMutationSideEffectsPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionOfflinePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSavedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadStartPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryQuotaPort
import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceGateway
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServicePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.AddFileDialogHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.AddFileDialogPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathAppShutdownPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHlsCleanupPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHlsSdkCoordinatorPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadQualityHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultOfflineFirstFileListRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultOfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultOfflineFirstShareFileListRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultOfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.FileActionOverlayNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadOrchestrationPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadStatusLookupPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadStatusMergePortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryActionHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryActionPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileHistoryDisplayPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileListRefreshGatewayImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMarkFeedbackPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMarkRefreshPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionMutationSideEffectsPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionOfflinePlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSortGlobalOrderPreferenceImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSortModePreferenceImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FolderCoverCacheDirectoryImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.MainTabFileActionStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.MoveFilePlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.MoveFileSavedFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OpenWithAppDownloadStartPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OpenWithAppHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OutOfMemoryQuotaPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ShareFileListPresentationGatewayImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.SubtitleUploadServiceGatewayImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.UploadFileListPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.UploadFileRecordQueryPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiSubtitleTransferHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiSubtitleTransferPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiTransferHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiTransferPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiTransferServicePlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.WifiUploadNavigationPlatformPortImpl
import com.soltetec.diskpanda.core.data.filelist.FileDirectoryInfoRepository
import com.soltetec.diskpanda.core.data.filelist.FileListFilterRepository
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverMediaPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.AddCloudDownloadHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadQualityPlatformPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultFileDirectoryInfoRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultFileListFilterRepository
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FolderCoverMediaPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OpenWithAppPlatformPortImpl

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileBridgeCoreModule {
    /**
     * The parameter type must implement the returned port, or Dagger rejects the binding at
     * compile time; this holds for every method in the module.
     */
    @Binds
    abstract fun bindFileDownloadServiceLauncherPort(
        impl: FileDownloadServiceLauncherPortImpl,
    ): FileDownloadServiceLauncherPort

    /**
     * No scope is declared on this method, so whether callers share one instance depends on how
     * FileSelectActionToastPlatformPortImpl itself is annotated.
     */
    @Binds
    abstract fun bindFileSelectActionToastPlatformPort(
        impl: FileSelectActionToastPlatformPortImpl,
    ): FileSelectActionToastPlatformPort

    /**
     * Provides the registrar whose registerStackEntries(scope, navigator) adds the Wi-Fi upload
     * screens to the navigation graph.
     */
    @Binds
    abstract fun bindWifiUploadStackNavEntriesRegisterHostPort(
        impl: WifiUploadStackNavEntriesRegisterHostPortImpl,
    ): WifiUploadStackNavEntriesRegisterHostPort

    /**
     * The register port and RecentStackNavEntriesHostPort, bound next, are separate keys, so each
     * one needs its own binding.
     */
    @Binds
    abstract fun bindRecentStackNavEntriesRegisterHostPort(
        impl: RecentStackNavEntriesRegisterHostPortImpl,
    ): RecentStackNavEntriesRegisterHostPort

    /**
     * Kept apart from the register port bound just above; injecting one of them never yields the
     * other's implementation.
     */
    @Binds
    abstract fun bindRecentStackNavEntriesHostPort(
        impl: RecentStackNavEntriesHostPortImpl,
    ): RecentStackNavEntriesHostPort

    /**
     * First of four HomeFileList types bound in a row: host, pager source, paging port and
     * platform port.
     */
    @Binds
    abstract fun bindHomeFileListHostPort(
        impl: HomeFileListHostPortImpl,
    ): HomeFileListHostPort

    /**
     * HomeFileListPagerSource lives in core.data.filelist while its implementation sits in this
     * feature, so code that depends on the core type never names the implementation class.
     */
    @Binds
    abstract fun bindHomeFileListPagerSource(
        impl: HomeFileListPagerSourceImpl,
    ): HomeFileListPagerSource

    /**
     * A different key from HomeFileListPagerSource above, even though both names refer to home
     * list paging.
     */
    @Binds
    abstract fun bindHomeFileListPagingPort(
        impl: HomeFileListPagingPortImpl,
    ): HomeFileListPagingPort

    /**
     * Completes the HomeFileList set; if any of the four is removed, the build fails wherever that
     * type is injected.
     */
    @Binds
    abstract fun bindHomeFileListPlatformPort(
        impl: HomeFileListPlatformPortImpl,
    ): HomeFileListPlatformPort

    /**
     * The share list has two bound sides; its platform counterpart, ShareFileListPlatformPort, is
     * bound further down.
     */
    @Binds
    abstract fun bindShareFileListHostPort(
        impl: ShareFileListHostPortImpl,
    ): ShareFileListHostPort

    /**
     * The starred page has a host side and a platform side, bound in this method and the next.
     */
    @Binds
    abstract fun bindStarredPageHostPort(
        impl: StarredPageHostPortImpl,
    ): StarredPageHostPort

    /**
     * Pairs with StarredPageHostPort above, and the two are separate keys.
     */
    @Binds
    abstract fun bindStarredPagePlatformPort(
        impl: StarredPagePlatformPortImpl,
    ): StarredPagePlatformPort

    /**
     * Unscoped here like every binding in this module; any sharing of the instance comes from the
     * implementation class.
     */
    @Binds
    abstract fun bindFilesTabNavBindingsHostPort(
        impl: FilesTabNavBindingsHostPortImpl,
    ): FilesTabNavBindingsHostPort

    /**
     * The recent host and RecentPlatformPort, bound a few methods down, are independent bindings.
     */
    @Binds
    abstract fun bindRecentHostPort(
        impl: RecentHostPortImpl,
    ): RecentHostPort

    /**
     * RecentFileListRepository is a core type separate from OfflineFirstRecentFileListRepository,
     * which is bound later, so injecting one never gives the other.
     */
    @Binds
    abstract fun bindRecentFileListRepository(
        impl: DefaultRecentFileListRepository,
    ): RecentFileListRepository

    /**
     * Provides overlayContent, the composable that takes a DownloadRuleHintUiState and two Boolean
     * callbacks for the download-rule hint.
     */
    @Binds
    abstract fun bindDownloadRuleHintOverlayPort(
        impl: DownloadRuleHintOverlayPortImpl,
    ): DownloadRuleHintOverlayPort

    /**
     * The implementation's name has no Port suffix, unlike most others here, so look for
     * FileDownloadNetworkGatewayImpl when tracing this port.
     */
    @Binds
    abstract fun bindFileDownloadNetworkGatewayPort(
        impl: FileDownloadNetworkGatewayImpl,
    ): FileDownloadNetworkGatewayPort

    /**
     * Platform side of the recent screen, paired with RecentHostPort above.
     */
    @Binds
    abstract fun bindRecentPlatformPort(
        impl: RecentPlatformPortImpl,
    ): RecentPlatformPort

    /**
     * FileSelectHostPort and FileSelectPlatformPort are bound separately below; this method covers
     * only navigation.
     */
    @Binds
    abstract fun bindFileSelectNavigationPort(
        impl: FileSelectNavigationPortImpl,
    ): FileSelectNavigationPort

    /**
     * Pairs with ShareFileListHostPort bound earlier in the module.
     */
    @Binds
    abstract fun bindShareFileListPlatformPort(
        impl: ShareFileListPlatformPortImpl,
    ): ShareFileListPlatformPort

    /**
     * The parameter must be a subtype of OfflineDownloadFileListPort for Dagger to accept the
     * binding.
     */
    @Binds
    abstract fun bindOfflineDownloadFileListPort(
        impl: OfflineDownloadFileListPortImpl,
    ): OfflineDownloadFileListPort

    /**
     * This fallback navigation port and the click navigation port bound next are distinct keys
     * with their own implementations.
     */
    @Binds
    abstract fun bindFileMoreActionFallbackNavigatePlatformPort(
        impl: FileMoreActionFallbackNavigatePlatformPortImpl,
    ): FileMoreActionFallbackNavigatePlatformPort

    /**
     * Bound separately from the fallback navigation port above, so a caller can receive either one
     * without the other.
     */
    @Binds
    abstract fun bindFileMoreActionClickNavigationPlatformPort(
        impl: FileMoreActionClickNavigationPlatformPortImpl,
    ): FileMoreActionClickNavigationPlatformPort

    /**
     * Both the recent and the file-picker paging sources call format on each loaded page through
     * this port.
     */
    @Binds
    abstract fun bindFilePreviewFormatPort(
        impl: FilePreviewFormatPortImpl,
    ): FilePreviewFormatPort

    /**
     * The recent paging source uses this port to build pathFormat for every item whose fid is not
     * empty.
     */
    @Binds
    abstract fun bindFilePathFormatPort(
        impl: FilePathFormatPortImpl,
    ): FilePathFormatPort

    /**
     * Only the interface is injected elsewhere; the implementation stays behind this binding.
     */
    @Binds
    abstract fun bindDownloadFileRecordQueryPort(
        impl: DownloadFileRecordQueryPortImpl,
    ): DownloadFileRecordQueryPort

    /**
     * The host side of cloud download, AddCloudDownloadHostPort, is bound near the end of the
     * module.
     */
    @Binds
    abstract fun bindAddCloudDownloadPlatformPort(
        impl: AddCloudDownloadPlatformPortImpl,
    ): AddCloudDownloadPlatformPort

    /**
     * The download, offline, toast and mutation side-effect ports for file-select actions each
     * have their own binding.
     */
    @Binds
    abstract fun bindFileSelectActionPlatformPort(
        impl: FileSelectActionPlatformPortImpl,
    ): FileSelectActionPlatformPort

    /**
     * A separate key from FileSelectActionPlatformPort, so injecting one never satisfies a request
     * for the other.
     */
    @Binds
    abstract fun bindFileSelectActionDownloadPlatformPort(
        impl: FileSelectActionDownloadPlatformPortImpl,
    ): FileSelectActionDownloadPlatformPort

    /**
     * First of four MainTabFileActionStack platform ports bound in a row: file interop,
     * navigation, upload and nav entries.
     */
    @Binds
    abstract fun bindMainTabFileActionStackFileInteropPlatformPort(
        impl: MainTabFileActionStackFileInteropPlatformPortImpl,
    ): MainTabFileActionStackFileInteropPlatformPort

    /**
     * Navigation member of the MainTabFileActionStack platform ports.
     */
    @Binds
    abstract fun bindMainTabFileActionStackNavigationPlatformPort(
        impl: MainTabFileActionStackNavigationPlatformPortImpl,
    ): MainTabFileActionStackNavigationPlatformPort

    /**
     * Upload member of the MainTabFileActionStack platform ports.
     */
    @Binds
    abstract fun bindMainTabFileActionStackUploadPlatformPort(
        impl: MainTabFileActionStackUploadPlatformPortImpl,
    ): MainTabFileActionStackUploadPlatformPort

    /**
     * Its register-host counterpart, MainTabFileActionStackNavEntriesRegisterHostPort, is bound
     * near the end of the module.
     */
    @Binds
    abstract fun bindMainTabFileActionStackNavEntriesPlatformPort(
        impl: MainTabFileActionStackNavEntriesPlatformPortImpl,
    ): MainTabFileActionStackNavEntriesPlatformPort

    /**
     * Starts a run of FileMoreAction platform ports; each one is an independent key with its own
     * implementation.
     */
    @Binds
    abstract fun bindFileMoreActionVipGatePlatformPort(
        impl: FileMoreActionVipGatePlatformPortImpl,
    ): FileMoreActionVipGatePlatformPort

    /**
     * Unscoped binding, so instance sharing follows
     * FileMoreActionBuildDownloadRowPlatformPortImpl's own annotation.
     */
    @Binds
    abstract fun bindFileMoreActionBuildDownloadRowPlatformPort(
        impl: FileMoreActionBuildDownloadRowPlatformPortImpl,
    ): FileMoreActionBuildDownloadRowPlatformPort

    /**
     * The icons port has a host variant bound a few methods below; the two are not
     * interchangeable.
     */
    @Binds
    abstract fun bindFileMoreActionActionIconsPlatformPort(
        impl: FileMoreActionActionIconsPlatformPortImpl,
    ): FileMoreActionActionIconsPlatformPort

    /**
     * The general FileMoreAction platform port, distinct from the download-specific ports that
     * follow.
     */
    @Binds
    abstract fun bindFileMoreActionPlatformPort(
        impl: FileMoreActionPlatformPortImpl,
    ): FileMoreActionPlatformPort

    /**
     * Download port of the more-action group; its offline, coordinator, feedback and query ports
     * come next.
     */
    @Binds
    abstract fun bindFileMoreActionDownloadPlatformPort(
        impl: FileMoreActionDownloadPlatformPortImpl,
    ): FileMoreActionDownloadPlatformPort

    /**
     * Offline variant of the more-action download port, bound on its own.
     */
    @Binds
    abstract fun bindFileMoreActionDownloadOfflinePlatformPort(
        impl: FileMoreActionDownloadOfflinePlatformPortImpl,
    ): FileMoreActionDownloadOfflinePlatformPort

    /**
     * Coordinator member of the FileMoreActionDownload ports.
     */
    @Binds
    abstract fun bindFileMoreActionDownloadCoordinatorPort(
        impl: FileMoreActionDownloadCoordinatorPortImpl,
    ): FileMoreActionDownloadCoordinatorPort

    /**
     * Feedback member of the FileMoreActionDownload ports.
     */
    @Binds
    abstract fun bindFileMoreActionDownloadFeedbackPort(
        impl: FileMoreActionDownloadFeedbackPortImpl,
    ): FileMoreActionDownloadFeedbackPort

    /**
     * Query member of the FileMoreActionDownload ports; removing it fails the build wherever the
     * query port is injected.
     */
    @Binds
    abstract fun bindFileMoreActionDownloadQueryPort(
        impl: FileMoreActionDownloadQueryPortImpl,
    ): FileMoreActionDownloadQueryPort

    /**
     * Host-side icons port, a different key from FileMoreActionActionIconsPlatformPort above.
     */
    @Binds
    abstract fun bindFileMoreActionActionIconsHostPort(
        impl: FileMoreActionActionIconsHostPortImpl,
    ): FileMoreActionActionIconsHostPort

    /**
     * FileListCacheMutationStore comes from core.data.filelist.cache; the internal modifier hides
     * this method from other modules without changing the graph.
     */
    @Binds
    internal abstract fun bindFileListCacheMutationStore(
        impl: SessionFileListCache,
    ): FileListCacheMutationStore

    /**
     * The runner interface is declared in this feature's impl cache package, and here it is
     * satisfied by the Room-named implementation.
     */
    @Binds
    internal abstract fun bindFileListCacheMutationTransactionRunner(
        impl: RoomFileListCacheMutationTransactionRunner,
    ): FileListCacheMutationTransactionRunner

    /**
     * The parameter must be a subtype of FileActionOverlayNavigationPlatformPort for Dagger to
     * accept the binding.
     */
    @Binds
    abstract fun bindFileActionOverlayNavigationPlatformPort(
        impl: FileActionOverlayNavigationPlatformPortImpl,
    ): FileActionOverlayNavigationPlatformPort

    /**
     * Wi-Fi transfer has platform, host and service ports, each bound on its own in this module.
     */
    @Binds
    abstract fun bindWifiTransferPlatformPort(
        impl: WifiTransferPlatformPortImpl,
    ): WifiTransferPlatformPort

    /**
     * Its host counterpart, WifiSubtitleTransferHostPort, is bound later as a separate key.
     */
    @Binds
    abstract fun bindWifiSubtitleTransferPlatformPort(
        impl: WifiSubtitleTransferPlatformPortImpl,
    ): WifiSubtitleTransferPlatformPort

    /**
     * Unscoped; any sharing of FilesPlatformPortImpl depends on that class's own annotation.
     */
    @Binds
    abstract fun bindFilesPlatformPort(
        impl: FilesPlatformPortImpl,
    ): FilesPlatformPort

    /**
     * Display port for file history, kept separate from the history action host and platform ports
     * below.
     */
    @Binds
    abstract fun bindFileHistoryDisplayPort(
        impl: FileHistoryDisplayPortImpl,
    ): FileHistoryDisplayPort

    /**
     * First of three FileDownload ports bound in a row: orchestration, status lookup and status
     * merge.
     */
    @Binds
    abstract fun bindFileDownloadOrchestrationPort(
        impl: FileDownloadOrchestrationPortImpl,
    ): FileDownloadOrchestrationPort

    /**
     * Status lookup and status merge, bound next, are independent keys.
     */
    @Binds
    abstract fun bindFileDownloadStatusLookupPort(
        impl: FileDownloadStatusLookupPortImpl,
    ): FileDownloadStatusLookupPort

    /**
     * Completes the FileDownload status ports.
     */
    @Binds
    abstract fun bindFileDownloadStatusMergePort(
        impl: FileDownloadStatusMergePortImpl,
    ): FileDownloadStatusMergePort

    /**
     * Upload record queries are bound separately from UploadFileListPort, which comes next.
     */
    @Binds
    abstract fun bindUploadFileRecordQueryPort(
        impl: UploadFileRecordQueryPortImpl,
    ): UploadFileRecordQueryPort

    /**
     * UploadFileListPort is a core.data local-source interface whose implementation comes from
     * this feature.
     */
    @Binds
    abstract fun bindUploadFileListPort(
        impl: UploadFileListPortImpl,
    ): UploadFileListPort

    /**
     * Platform side of the file picker, paired with FileSelectHostPort a few methods below.
     */
    @Binds
    abstract fun bindFileSelectPlatformPort(
        impl: FileSelectPlatformPortImpl,
    ): FileSelectPlatformPort

    /**
     * Mutation side effects of file-select actions have their own binding, apart from the other
     * action ports.
     */
    @Binds
    abstract fun bindFileSelectActionMutationSideEffectsPort(
        impl: FileSelectActionMutationSideEffectsPortImpl,
    ): FileSelectActionMutationSideEffectsPort

    /**
     * Offline member of the file-select action ports.
     */
    @Binds
    abstract fun bindFileSelectActionOfflinePlatformPort(
        impl: FileSelectActionOfflinePlatformPortImpl,
    ): FileSelectActionOfflinePlatformPort

    /**
     * Host side of the file picker; the picker's navigation and platform ports are bound elsewhere
     * in this module.
     */
    @Binds
    abstract fun bindFileSelectHostPort(
        impl: FileSelectHostPortImpl,
    ): FileSelectHostPort

    /**
     * The history action host and platform ports are bound in this method and the next as two
     * keys.
     */
    @Binds
    abstract fun bindFileHistoryActionHostPort(
        impl: FileHistoryActionHostPortImpl,
    ): FileHistoryActionHostPort

    /**
     * Pairs with FileHistoryActionHostPort just above.
     */
    @Binds
    abstract fun bindFileHistoryActionPlatformPort(
        impl: FileHistoryActionPlatformPortImpl,
    ): FileHistoryActionPlatformPort

    /**
     * Separate from MoveFilePlatformPort, which is bound a few methods below.
     */
    @Binds
    abstract fun bindMoveFileSavedFileOpenPlatformPort(
        impl: MoveFileSavedFileOpenPlatformPortImpl,
    ): MoveFileSavedFileOpenPlatformPort

    /**
     * OpenWithApp has host, download-start and platform ports; the platform port is bound near the
     * end of the module.
     */
    @Binds
    abstract fun bindOpenWithAppHostPort(
        impl: OpenWithAppHostPortImpl,
    ): OpenWithAppHostPort

    /**
     * Download-start member of the OpenWithApp ports.
     */
    @Binds
    abstract fun bindOpenWithAppDownloadStartPlatformPort(
        impl: OpenWithAppDownloadStartPlatformPortImpl,
    ): OpenWithAppDownloadStartPlatformPort

    /**
     * General move-file platform port, distinct from the saved-file-open port above.
     */
    @Binds
    abstract fun bindMoveFilePlatformPort(
        impl: MoveFilePlatformPortImpl,
    ): MoveFilePlatformPort

    /**
     * First of five ChooseDownloadPath ports bound in a row: host, platform, app shutdown, HLS
     * cleanup and HLS SDK coordinator.
     */
    @Binds
    abstract fun bindChooseDownloadPathHostPort(
        impl: ChooseDownloadPathHostPortImpl,
    ): ChooseDownloadPathHostPort

    /**
     * Platform member of the ChooseDownloadPath ports.
     */
    @Binds
    abstract fun bindChooseDownloadPathPlatformPort(
        impl: ChooseDownloadPathPlatformPortImpl,
    ): ChooseDownloadPathPlatformPort

    /**
     * App-shutdown member of the ChooseDownloadPath ports.
     */
    @Binds
    abstract fun bindChooseDownloadPathAppShutdownPort(
        impl: ChooseDownloadPathAppShutdownPortImpl,
    ): ChooseDownloadPathAppShutdownPort

    /**
     * HLS cleanup member, a separate key from the HLS SDK coordinator that follows.
     */
    @Binds
    abstract fun bindChooseDownloadPathHlsCleanupPort(
        impl: ChooseDownloadPathHlsCleanupPortImpl,
    ): ChooseDownloadPathHlsCleanupPort

    /**
     * Last of the five ChooseDownloadPath ports; removing it fails the build wherever it is
     * injected.
     */
    @Binds
    abstract fun bindChooseDownloadPathHlsSdkCoordinatorPort(
        impl: ChooseDownloadPathHlsSdkCoordinatorPortImpl,
    ): ChooseDownloadPathHlsSdkCoordinatorPort

    /**
     * Its platform counterpart, ChooseDownloadQualityPlatformPort, is bound near the end of the
     * module.
     */
    @Binds
    abstract fun bindChooseDownloadQualityHostPort(
        impl: ChooseDownloadQualityHostPortImpl,
    ): ChooseDownloadQualityHostPort

    /**
     * The add-file dialog's host and platform ports are bound in this method and the next.
     */
    @Binds
    abstract fun bindAddFileDialogHostPort(
        impl: AddFileDialogHostPortImpl,
    ): AddFileDialogHostPort

    /**
     * Pairs with AddFileDialogHostPort above.
     */
    @Binds
    abstract fun bindAddFileDialogPlatformPort(
        impl: AddFileDialogPlatformPortImpl,
    ): AddFileDialogPlatformPort

    /**
     * Provides the two dispatch methods that open the Wi-Fi upload file and subtitle screens from
     * a plain context.
     */
    @Binds
    abstract fun bindWifiUploadNavigationPlatformPort(
        impl: WifiUploadNavigationPlatformPortImpl,
    ): WifiUploadNavigationPlatformPort

    /**
     * Host member of the Wi-Fi transfer ports, paired with WifiTransferPlatformPort bound earlier.
     */
    @Binds
    abstract fun bindWifiTransferHostPort(
        impl: WifiTransferHostPortImpl,
    ): WifiTransferHostPort

    /**
     * Unscoped binding, so instance sharing follows OutOfMemoryQuotaPortImpl's own annotation.
     */
    @Binds
    abstract fun bindOutOfMemoryQuotaPort(
        impl: OutOfMemoryQuotaPortImpl,
    ): OutOfMemoryQuotaPort

    /**
     * Service member of the Wi-Fi transfer ports, distinct from the platform and host ports.
     */
    @Binds
    abstract fun bindWifiTransferServicePlatformPort(
        impl: WifiTransferServicePlatformPortImpl,
    ): WifiTransferServicePlatformPort

    /**
     * Pairs with WifiSubtitleTransferPlatformPort bound earlier.
     */
    @Binds
    abstract fun bindWifiSubtitleTransferHostPort(
        impl: WifiSubtitleTransferHostPortImpl,
    ): WifiSubtitleTransferHostPort

    /**
     * The sort-mode preference is a core repository type whose implementation comes from this
     * feature.
     */
    @Binds
    abstract fun bindFileSortModePreference(
        impl: FileSortModePreferenceImpl,
    ): FileSortModePreference

    /**
     * The global sort-order preference is a separate key from the sort-mode preference above.
     */
    @Binds
    abstract fun bindFileSortGlobalOrderPreference(
        impl: FileSortGlobalOrderPreferenceImpl,
    ): FileSortGlobalOrderPreference

    /**
     * A core.data.filelist repository satisfied by this feature's Default-prefixed implementation.
     */
    @Binds
    abstract fun bindFileDirectoryInfoRepository(
        impl: DefaultFileDirectoryInfoRepository,
    ): FileDirectoryInfoRepository

    /**
     * Another core.data.filelist repository, backed by DefaultFileListFilterRepository.
     */
    @Binds
    abstract fun bindFileListFilterRepository(
        impl: DefaultFileListFilterRepository,
    ): FileListFilterRepository

    /**
     * The folder cover cache directory is a core type; FolderCoverMediaPort is bound separately at
     * the end of the module.
     */
    @Binds
    abstract fun bindFolderCoverCacheDirectory(
        impl: FolderCoverCacheDirectoryImpl,
    ): FolderCoverCacheDirectory

    /**
     * First of four OfflineFirst repositories bound in this module: file list, share, starred and
     * recent.
     */
    @Binds
    abstract fun bindOfflineFirstFileListRepository(
        impl: DefaultOfflineFirstFileListRepository,
    ): OfflineFirstFileListRepository

    /**
     * Share member of the OfflineFirst repositories; its presentation gateway is bound next.
     */
    @Binds
    abstract fun bindOfflineFirstShareFileListRepository(
        impl: DefaultOfflineFirstShareFileListRepository,
    ): OfflineFirstShareFileListRepository

    /**
     * A core.data.filelist.source gateway satisfied by this feature's implementation.
     */
    @Binds
    abstract fun bindShareFileListPresentationGateway(
        impl: ShareFileListPresentationGatewayImpl,
    ): ShareFileListPresentationGateway

    /**
     * Another core source gateway; injecting FileListRefreshGateway yields
     * FileListRefreshGatewayImpl.
     */
    @Binds
    abstract fun bindFileListRefreshGateway(
        impl: FileListRefreshGatewayImpl,
    ): FileListRefreshGateway

    /**
     * Mark feedback and mark refresh, bound later, are independent keys.
     */
    @Binds
    abstract fun bindFileMarkFeedbackPort(
        impl: FileMarkFeedbackPortImpl,
    ): FileMarkFeedbackPort

    /**
     * The subtitle upload gateway comes from the api bridge package, unlike the core gateways just
     * above.
     */
    @Binds
    abstract fun bindSubtitleUploadServiceGateway(
        impl: SubtitleUploadServiceGatewayImpl,
    ): SubtitleUploadServiceGateway

    /**
     * Starred member of the OfflineFirst repositories.
     */
    @Binds
    abstract fun bindOfflineFirstStarredFileListRepository(
        impl: DefaultOfflineFirstStarredFileListRepository,
    ): OfflineFirstStarredFileListRepository

    /**
     * Recent member of the OfflineFirst repositories, distinct from RecentFileListRepository bound
     * earlier.
     */
    @Binds
    abstract fun bindOfflineFirstRecentFileListRepository(
        impl: DefaultOfflineFirstRecentFileListRepository,
    ): OfflineFirstRecentFileListRepository

    /**
     * Pairs with FileMarkFeedbackPort bound earlier.
     */
    @Binds
    abstract fun bindFileMarkRefreshPort(
        impl: FileMarkRefreshPortImpl,
    ): FileMarkRefreshPort

    /**
     * Register host for the files-tab stack entries, bound apart from FilesTabNavBindingsHostPort.
     */
    @Binds
    abstract fun bindFilesTabStackNavEntriesRegisterHostPort(
        impl: FilesTabStackNavEntriesRegisterHostPortImpl,
    ): FilesTabStackNavEntriesRegisterHostPort

    /**
     * Register host for the MainTabFileActionStack entries, apart from that stack's nav-entries
     * platform port.
     */
    @Binds
    abstract fun bindMainTabFileActionStackNavEntriesRegisterHostPort(
        impl: MainTabFileActionStackNavEntriesRegisterHostPortImpl,
    ): MainTabFileActionStackNavEntriesRegisterHostPort

    /**
     * Host side of the more-action group, separate from every FileMoreAction platform port above.
     */
    @Binds
    abstract fun bindFileMoreActionHostPort(
        impl: FileMoreActionHostPortImpl,
    ): FileMoreActionHostPort

    /**
     * Completes the OpenWithApp ports alongside the host and download-start ports bound earlier.
     */
    @Binds
    abstract fun bindOpenWithAppPlatformPort(
        impl: OpenWithAppPlatformPortImpl,
    ): OpenWithAppPlatformPort

    /**
     * Pairs with ChooseDownloadQualityHostPort bound earlier.
     */
    @Binds
    abstract fun bindChooseDownloadQualityPlatformPort(
        impl: ChooseDownloadQualityPlatformPortImpl,
    ): ChooseDownloadQualityPlatformPort

    /**
     * Pairs with AddCloudDownloadPlatformPort bound near the start of the module.
     */
    @Binds
    abstract fun bindAddCloudDownloadHostPort(
        impl: AddCloudDownloadHostPortImpl,
    ): AddCloudDownloadHostPort

    /**
     * Bound separately from FolderCoverCacheDirectory, so injecting one never yields the other.
     */
    @Binds
    abstract fun bindFolderCoverMediaPort(
        impl: FolderCoverMediaPortImpl,
    ): FolderCoverMediaPort
}

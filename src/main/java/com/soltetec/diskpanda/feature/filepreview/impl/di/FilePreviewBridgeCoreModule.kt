/*
 * Maps each filepreview port interface to its Impl class in Hilt's application-wide component, so
 * code that injects a port gets the implementation without naming it. Every method is an abstract
 * @Binds taking one Impl; Dagger never calls it, but reads its signature at build time and
 * generates the wiring, which is also why the module is abstract and never instantiated. Each
 * binding carries @Singleton, so one instance per port lives as long as the SingletonComponent and
 * is shared by all injection sites, including activities and view models. An Impl may depend only
 * on bindings reachable from this component.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewModelMappingPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageBindPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageOriginLabelPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageRecentHydratePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImageLoadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.WebNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ApkNativeOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ApkNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComicNativeFileDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.EpubBookInfoPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailActionsPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailParentPathPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileMetadataDetailHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileMetadataDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewModelMappingPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewResolverHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterMusicNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackImdbWebOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackVideoLanguagePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewToastPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDetailHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDialogHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDialogPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebOverlayPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailEmbeddedPlayerPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailPanePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailVideoInfoPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageBindPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageOriginLabelPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImagePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageRecentHydratePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeOfflineImageLoadPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.VideoChooseCoverHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.VideoChooseCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.WebNativePreviewPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the filepreview bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewBridgeCoreModule {
    @Binds @Singleton abstract fun bindFilePreviewRouterHostPort(impl: FilePreviewRouterHostPortImpl): FilePreviewRouterHostPort
    @Binds @Singleton abstract fun bindFilePreviewRouterPlatformPort(impl: FilePreviewRouterPlatformPortImpl): FilePreviewRouterPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewRouterMusicNavigationPlatformPort(impl: FilePreviewRouterMusicNavigationPlatformPortImpl): FilePreviewRouterMusicNavigationPlatformPort
    /**
     * Impl constructors that need each other's ports form a cycle, which Dagger rejects at build
     * time unless one side injects Provider or Lazy.
     */
    @Binds @Singleton abstract fun bindFilePreviewNavLauncherPlatformPort(impl: FilePreviewNavLauncherPlatformPortImpl): FilePreviewNavLauncherPlatformPort
    /**
     * The single FilePreviewStackPlatformPortImpl is created on the first request for its port,
     * not when the component is built.
     */
    @Binds @Singleton abstract fun bindFilePreviewStackPlatformPort(impl: FilePreviewStackPlatformPortImpl): FilePreviewStackPlatformPort
    /**
     * An Activity or View stored in FileDetailParentPathPortImpl would be held for the life of the
     * process, since the singleton is never released.
     */
    @Binds @Singleton abstract fun bindFileDetailParentPathPort(impl: FileDetailParentPathPortImpl): FileDetailParentPathPort
    /**
     * Any mutable state inside FileDetailActionsPortImpl is shared by every caller, across screens
     * and threads.
     */
    @Binds @Singleton abstract fun bindFileDetailActionsPort(impl: FileDetailActionsPortImpl): FileDetailActionsPort
    /**
     * Dagger creates each scoped instance under a double-checked lock, so concurrent first
     * requests for the toast port still produce one object.
     */
    @Binds @Singleton abstract fun bindFilePreviewToastPlatformPort(impl: FilePreviewToastPlatformPortImpl): FilePreviewToastPlatformPort
    /**
     * Callers depend on the port alone, so swapping or renaming the Impl changes only this
     * parameter type.
     */
    @Binds @Singleton abstract fun bindFilePreviewStackVideoLanguagePlatformPort(impl: FilePreviewStackVideoLanguagePlatformPortImpl): FilePreviewStackVideoLanguagePlatformPort
    /**
     * internal limits this method to its Kotlin module; the binding itself is still served to the
     * whole component graph.
     */
    @Binds @Singleton internal abstract fun bindFilePreviewStackImdbWebOpenPlatformPort(impl: FilePreviewStackImdbWebOpenPlatformPortImpl): FilePreviewStackImdbWebOpenPlatformPort
    @Binds @Singleton internal abstract fun bindFilePreviewStackNavEntriesRegisterHostPort(impl: FilePreviewStackNavEntriesRegisterHostPortImpl): FilePreviewStackNavEntriesRegisterHostPort
    /**
     * Lookup goes by return type and qualifier, not by method name; with no qualifier here, any
     * request for EpubBookInfoPort resolves to this binding.
     */
    @Binds @Singleton abstract fun bindEpubBookInfoPort(impl: EpubBookInfoPortImpl): EpubBookInfoPort
    @Binds @Singleton internal abstract fun bindFileMetadataDetailHostPort(impl: FileMetadataDetailHostPortImpl): FileMetadataDetailHostPort
    /**
     * Declaration order among these methods has no effect on the graph or on creation order.
     */
    @Binds @Singleton abstract fun bindImdbBindDetailHostPort(impl: ImdbBindDetailHostPortImpl): ImdbBindDetailHostPort
    @Binds @Singleton internal abstract fun bindFileMetadataDetailPlatformPort(impl: FileMetadataDetailPlatformPortImpl): FileMetadataDetailPlatformPort
    @Binds @Singleton abstract fun bindImdbBindDialogHostPort(impl: ImdbBindDialogHostPortImpl): ImdbBindDialogHostPort
    @Binds @Singleton abstract fun bindNativeImageOriginLabelPlatformPort(impl: NativeImageOriginLabelPlatformPortImpl): NativeImageOriginLabelPlatformPort
    /**
     * Hilt tests that replace one port must uninstall or replace this whole module, which drops
     * all 37 of its bindings together.
     */
    @Binds @Singleton abstract fun bindFilePreviewResolverHostPort(impl: FilePreviewResolverHostPortImpl): FilePreviewResolverHostPort
    @Binds @Singleton abstract fun bindNativeImageRecentHydratePlatformPort(impl: NativeImageRecentHydratePlatformPortImpl): NativeImageRecentHydratePlatformPort
    @Binds @Singleton abstract fun bindMetadataDetailEmbeddedPlayerPort(impl: MetadataDetailEmbeddedPlayerPortImpl): MetadataDetailEmbeddedPlayerPort
    @Binds @Singleton abstract fun bindMetadataDetailVideoInfoPort(impl: MetadataDetailVideoInfoPortImpl): MetadataDetailVideoInfoPort
    @Binds @Singleton abstract fun bindImdbWebHostPort(impl: ImdbWebHostPortImpl): ImdbWebHostPort
    @Binds @Singleton abstract fun bindVideoChooseCoverHostPort(impl: VideoChooseCoverHostPortImpl): VideoChooseCoverHostPort
    @Binds @Singleton abstract fun bindImdbBindDialogPlatformPort(impl: ImdbBindDialogPlatformPortImpl): ImdbBindDialogPlatformPort
    /**
     * An Impl is built only after all its constructor dependencies are resolved, so an exception
     * in any of those constructors surfaces on the first injection of this port.
     */
    @Binds @Singleton abstract fun bindMetadataDetailPanePlatformPort(impl: MetadataDetailPanePlatformPortImpl): MetadataDetailPanePlatformPort
    @Binds @Singleton abstract fun bindVideoChooseCoverPlatformPort(impl: VideoChooseCoverPlatformPortImpl): VideoChooseCoverPlatformPort
    @Binds @Singleton abstract fun bindNativeImageBindPlatformPort(impl: NativeImageBindPlatformPortImpl): NativeImageBindPlatformPort
    /**
     * Removing a binding here fails the build wherever its port is still injected, reported as a
     * missing binding.
     */
    @Binds @Singleton abstract fun bindFilePreviewModelMappingPort(impl: FilePreviewModelMappingPortImpl): FilePreviewModelMappingPort
    @Binds @Singleton internal abstract fun bindFilePreviewHostPort(impl: FilePreviewHostPortImpl): FilePreviewHostPort
    @Binds @Singleton abstract fun bindImdbWebPlatformPort(impl: ImdbWebPlatformPortImpl): ImdbWebPlatformPort
    /**
     * A singleton lives as long as the application process, so resources an Impl opens are not
     * released when a screen closes.
     */
    @Binds @Singleton abstract fun bindNativeImagePreviewPort(impl: NativeImagePreviewPortImpl): NativeImagePreviewPort
    @Binds @Singleton abstract fun bindNativeOfflineImageLoadPlatformPort(impl: NativeOfflineImageLoadPlatformPortImpl): NativeOfflineImageLoadPlatformPort
    @Binds @Singleton abstract fun bindImdbWebOverlayPlatformPort(impl: ImdbWebOverlayPlatformPortImpl): ImdbWebOverlayPlatformPort
    @Binds @Singleton abstract fun bindApkNativeOpenPlatformPort(impl: ApkNativeOpenPlatformPortImpl): ApkNativeOpenPlatformPort
    @Binds @Singleton abstract fun bindComicNativeFileDownloadPlatformPort(impl: ComicNativeFileDownloadPlatformPortImpl): ComicNativeFileDownloadPlatformPort
    @Binds @Singleton abstract fun bindApkNativePreviewPort(impl: ApkNativePreviewPortImpl): ApkNativePreviewPort
    @Binds @Singleton abstract fun bindWebNativePreviewPort(impl: WebNativePreviewPortImpl): WebNativePreviewPort
}

package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewModelMappingPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindVideoNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageBindPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageOriginLabelPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageRecentHydratePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImageLoadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeSingleImagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.OtherNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.WebNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ApkNativeOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ApkNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComicNativeFileDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComicNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.EpubBookInfoPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailVideoExtrasPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileMetadataDetailHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileMetadataDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewModelMappingPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewResolverHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterMusicNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileSwitchPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileSwitchSlideListPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDetailHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDialogHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDialogPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindVideoNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebOverlayPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailEmbeddedPlayerPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailPanePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.MetadataDetailVideoInfoPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageBindPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageCachePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageOriginLabelPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImagePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageRecentHydratePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeOfflineImageLoadPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativePhotoViewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeSingleImagePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.OtherNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.PdfNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ReaderNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.VideoChooseCoverHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.VideoChooseCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.WebNativePreviewPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * filepreview 跨 feature 桥接 ports：impl → Hilt。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewBridgeModule {
    @Binds @Singleton abstract fun bindEpubBookInfoPort(impl: EpubBookInfoPortImpl): EpubBookInfoPort
    /**
     * Host and platform ports with the same prefix are separate bindings with separate instances.
     * If one impl injects the other, and the other injects it back, Dagger reports a dependency
     * cycle at compile time unless one side goes through Provider or Lazy.
     */
    @Binds @Singleton abstract fun bindFileMetadataDetailHostPort(impl: FileMetadataDetailHostPortImpl): FileMetadataDetailHostPort
    /**
     * Binding the same interface a second time, in this module or any other module installed in
     * SingletonComponent, is a duplicate-binding compile error. A replacement impl must take the
     * place of this line rather than be added elsewhere.
     */
    @Binds @Singleton abstract fun bindFileSwitchSlideListPort(impl: FileSwitchSlideListPortImpl): FileSwitchSlideListPort
    @Binds @Singleton abstract fun bindImdbBindDetailHostPort(impl: ImdbBindDetailHostPortImpl): ImdbBindDetailHostPort
    @Binds @Singleton abstract fun bindImdbBindDetailPlatformPort(impl: ImdbBindDetailPlatformPortImpl): ImdbBindDetailPlatformPort
    @Binds @Singleton abstract fun bindFileMetadataDetailPlatformPort(impl: FileMetadataDetailPlatformPortImpl): FileMetadataDetailPlatformPort
    @Binds @Singleton abstract fun bindFileSwitchPlatformPort(impl: FileSwitchPlatformPortImpl): FileSwitchPlatformPort
    @Binds @Singleton abstract fun bindImdbBindDialogHostPort(impl: ImdbBindDialogHostPortImpl): ImdbBindDialogHostPort
    /**
     * Removing any line in this module leaves every consumer of that port without a binding, which
     * is reported when the graph is built at compile time, not at runtime.
     */
    @Binds @Singleton abstract fun bindNativeImageOriginLabelPlatformPort(impl: NativeImageOriginLabelPlatformPortImpl): NativeImageOriginLabelPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewResolverHostPort(impl: FilePreviewResolverHostPortImpl): FilePreviewResolverHostPort
    @Binds @Singleton abstract fun bindNativeImageRecentHydratePlatformPort(impl: NativeImageRecentHydratePlatformPortImpl): NativeImageRecentHydratePlatformPort
    @Binds @Singleton abstract fun bindMetadataDetailEmbeddedPlayerPort(impl: MetadataDetailEmbeddedPlayerPortImpl): MetadataDetailEmbeddedPlayerPort
    /**
     * A singleton instance outlives any screen, so anything an impl keeps in a field is shared by
     * every caller for the life of the application component.
     */
    @Binds @Singleton abstract fun bindImdbBindVideoNativePreviewPort(impl: ImdbBindVideoNativePreviewPortImpl): ImdbBindVideoNativePreviewPort
    @Binds @Singleton abstract fun bindFileDetailVideoExtrasPort(impl: FileDetailVideoExtrasPortImpl): FileDetailVideoExtrasPort
    @Binds @Singleton abstract fun bindNativeSingleImagePlatformPort(impl: NativeSingleImagePlatformPortImpl): NativeSingleImagePlatformPort
    @Binds @Singleton abstract fun bindMetadataDetailVideoInfoPort(impl: MetadataDetailVideoInfoPortImpl): MetadataDetailVideoInfoPort
    @Binds @Singleton abstract fun bindImdbWebHostPort(impl: ImdbWebHostPortImpl): ImdbWebHostPort
    @Binds @Singleton abstract fun bindVideoChooseCoverHostPort(impl: VideoChooseCoverHostPortImpl): VideoChooseCoverHostPort
    @Binds @Singleton abstract fun bindImdbBindDialogPlatformPort(impl: ImdbBindDialogPlatformPortImpl): ImdbBindDialogPlatformPort
    @Binds @Singleton abstract fun bindMetadataDetailPanePlatformPort(impl: MetadataDetailPanePlatformPortImpl): MetadataDetailPanePlatformPort
    @Binds @Singleton abstract fun bindVideoChooseCoverPlatformPort(impl: VideoChooseCoverPlatformPortImpl): VideoChooseCoverPlatformPort
    @Binds @Singleton abstract fun bindNativeImageBindPlatformPort(impl: NativeImageBindPlatformPortImpl): NativeImageBindPlatformPort
    /**
     * Scoped singleton bindings are created lazily on first request and then reused. An impl's
     * constructor runs at most once per application component, not once per screen.
     */
    @Binds @Singleton abstract fun bindFilePreviewModelMappingPort(impl: FilePreviewModelMappingPortImpl): FilePreviewModelMappingPort
    /**
     * The base preview platform and host ports follow the same one-interface, one-impl rule as the
     * narrower ports around them. Consumers depend on the interface from the api package, and this
     * module is what ties it to the impl class.
     */
    @Binds @Singleton abstract fun bindFilePreviewPlatformPort(impl: FilePreviewPlatformPortImpl): FilePreviewPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewHostPort(impl: FilePreviewHostPortImpl): FilePreviewHostPort
    @Binds @Singleton abstract fun bindImdbWebPlatformPort(impl: ImdbWebPlatformPortImpl): ImdbWebPlatformPort
    @Binds @Singleton abstract fun bindNativePhotoViewPort(impl: NativePhotoViewPortImpl): NativePhotoViewPort
    @Binds @Singleton abstract fun bindNativeImagePreviewPort(impl: NativeImagePreviewPortImpl): NativeImagePreviewPort
    @Binds @Singleton abstract fun bindNativeImageCachePlatformPort(impl: NativeImageCachePlatformPortImpl): NativeImageCachePlatformPort
    @Binds @Singleton abstract fun bindNativeOfflineImageLoadPlatformPort(impl: NativeOfflineImageLoadPlatformPortImpl): NativeOfflineImageLoadPlatformPort
    @Binds @Singleton abstract fun bindImdbWebOverlayPlatformPort(impl: ImdbWebOverlayPlatformPortImpl): ImdbWebOverlayPlatformPort
    /**
     * Each native preview type (comic, pdf, reader, apk, web, other) has its own port, so swapping
     * the impl for one type leaves the bindings for the others untouched.
     */
    @Binds @Singleton abstract fun bindComicNativePreviewPort(impl: ComicNativePreviewPortImpl): ComicNativePreviewPort
    @Binds @Singleton abstract fun bindPdfNativePreviewPort(impl: PdfNativePreviewPortImpl): PdfNativePreviewPort
    @Binds @Singleton abstract fun bindApkNativeOpenPlatformPort(impl: ApkNativeOpenPlatformPortImpl): ApkNativeOpenPlatformPort
    @Binds @Singleton abstract fun bindReaderNativePreviewPort(impl: ReaderNativePreviewPortImpl): ReaderNativePreviewPort
    @Binds @Singleton abstract fun bindComicNativeFileDownloadPlatformPort(impl: ComicNativeFileDownloadPlatformPortImpl): ComicNativeFileDownloadPlatformPort
    @Binds @Singleton abstract fun bindApkNativePreviewPort(impl: ApkNativePreviewPortImpl): ApkNativePreviewPort
    @Binds @Singleton abstract fun bindWebNativePreviewPort(impl: WebNativePreviewPortImpl): WebNativePreviewPort
    /**
     * OtherNativePreviewPort is bound like every other port. Nothing in this module chooses among
     * preview ports; any fallback selection happens in the code that injects them.
     */
    @Binds @Singleton abstract fun bindOtherNativePreviewPort(impl: OtherNativePreviewPortImpl): OtherNativePreviewPort
}

/*
 * Hands Hilt the implementation to use for each file-preview bridge port, so code in other
 * features can inject the interface while depending only on the api package. Each abstract @Binds
 * method ties one impl class to one port. Dagger generates the wiring at compile time, and app
 * code never calls these methods. Because the module is installed in SingletonComponent and every
 * binding carries @Singleton, each port resolves to one shared instance for the life of the
 * application component. Adding a port means adding one @Binds line here and making its impl
 * constructible by Dagger.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindVideoNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeSingleImagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.OtherNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComicNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailVideoExtrasPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterMusicNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileSwitchPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileSwitchSlideListPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDetailPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindVideoNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeImageCachePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativePhotoViewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeSingleImagePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.OtherNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.PdfNativePreviewPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ReaderNativePreviewPortImpl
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
    @Binds @Singleton abstract fun bindFileSwitchSlideListPort(impl: FileSwitchSlideListPortImpl): FileSwitchSlideListPort
    /**
     * If any other module installed in SingletonComponent also binds this interface, Dagger
     * reports a duplicate binding at compile time. A port must therefore be bound in only one
     * place.
     */
    @Binds @Singleton abstract fun bindImdbBindDetailPlatformPort(impl: ImdbBindDetailPlatformPortImpl): ImdbBindDetailPlatformPort
    @Binds @Singleton abstract fun bindFileSwitchPlatformPort(impl: FileSwitchPlatformPortImpl): FileSwitchPlatformPort
    /**
     * The parameter type decides which concrete class is built, and the return type decides what
     * callers request. The parameter must be a subtype of the return type, or Dagger rejects the
     * method.
     */
    @Binds @Singleton abstract fun bindImdbBindVideoNativePreviewPort(impl: ImdbBindVideoNativePreviewPortImpl): ImdbBindVideoNativePreviewPort
    /**
     * Unlike most neighbouring bindings, this one is declared internal, so the declaration is
     * visible only within its own Kotlin module. It still sits in the same
     * SingletonComponent-installed module as the public bindings.
     */
    @Binds @Singleton internal abstract fun bindFileDetailVideoExtrasPort(impl: FileDetailVideoExtrasPortImpl): FileDetailVideoExtrasPort
    @Binds @Singleton abstract fun bindNativeSingleImagePlatformPort(impl: NativeSingleImagePlatformPortImpl): NativeSingleImagePlatformPort
    @Binds @Singleton abstract fun bindFilePreviewPlatformPort(impl: FilePreviewPlatformPortImpl): FilePreviewPlatformPort
    @Binds @Singleton abstract fun bindNativePhotoViewPort(impl: NativePhotoViewPortImpl): NativePhotoViewPort
    @Binds @Singleton abstract fun bindNativeImageCachePlatformPort(impl: NativeImageCachePlatformPortImpl): NativeImageCachePlatformPort
    @Binds @Singleton abstract fun bindComicNativePreviewPort(impl: ComicNativePreviewPortImpl): ComicNativePreviewPort
    @Binds @Singleton abstract fun bindPdfNativePreviewPort(impl: PdfNativePreviewPortImpl): PdfNativePreviewPort
    @Binds @Singleton abstract fun bindReaderNativePreviewPort(impl: ReaderNativePreviewPortImpl): ReaderNativePreviewPort
    /**
     * Declaration order in this class has no effect on the graph. Dagger resolves each binding by
     * type, not by its position.
     */
    @Binds @Singleton abstract fun bindOtherNativePreviewPort(impl: OtherNativePreviewPortImpl): OtherNativePreviewPort
}

/*
 * Maps seven file-preview host ports onto app-layer implementations in the singleton component.
 * The ports cover APK opening, reader and comic downloads, an IMDb overlay dialog style, PDF
 * editor upload and the metadata detail pane. Every method is a @Binds alias, so the
 * implementation classes do the actual work and must be constructible by Dagger. Because each
 * binding is @Singleton, all callers requesting the same port share one instance.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeLocalFileOpenHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayDialogStylePort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerBundleHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfEditorUploadHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadCoordinatorPort
import com.soltetec.diskpanda.runtime.AppApkNativeLocalFileOpenHostPort
import com.soltetec.diskpanda.runtime.AppComicNativeFileDownloadCoordinatorPort
import com.soltetec.diskpanda.runtime.AppImdbWebOverlayDialogStylePort
import com.soltetec.diskpanda.runtime.AppMetadataDetailEmbeddedPlayerBundleHostPort
import com.soltetec.diskpanda.runtime.AppMetadataDetailPaneReaderHostPort
import com.soltetec.diskpanda.runtime.AppPdfEditorUploadHostPort
import com.soltetec.diskpanda.runtime.AppReaderNativeDownloadCoordinatorPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppFilePreviewPathBHostProvidesModule {

    @Binds
    @Singleton
    abstract fun bindApkNativeLocalFileOpenHostPort(impl: AppApkNativeLocalFileOpenHostPort): ApkNativeLocalFileOpenHostPort

    /**
     * Reader and comic downloads go through two separate coordinator ports, each with its own
     * implementation and its own singleton instance.
     */
    @Binds
    @Singleton
    abstract fun bindReaderNativeDownloadCoordinatorPort(impl: AppReaderNativeDownloadCoordinatorPort): ReaderNativeDownloadCoordinatorPort

    @Binds
    @Singleton
    abstract fun bindComicNativeFileDownloadCoordinatorPort(impl: AppComicNativeFileDownloadCoordinatorPort): ComicNativeFileDownloadCoordinatorPort

    @Binds
    @Singleton
    abstract fun bindImdbWebOverlayDialogStylePort(impl: AppImdbWebOverlayDialogStylePort): ImdbWebOverlayDialogStylePort

    @Binds
    @Singleton
    abstract fun bindPdfEditorUploadHostPort(impl: AppPdfEditorUploadHostPort): PdfEditorUploadHostPort

    /**
     * The detail pane reader port and the embedded player bundle port are bound independently, so
     * replacing one implementation does not affect the other.
     */
    @Binds
    @Singleton
    abstract fun bindMetadataDetailPaneReaderHostPort(impl: AppMetadataDetailPaneReaderHostPort): MetadataDetailPaneReaderHostPort

    @Binds
    @Singleton
    abstract fun bindMetadataDetailEmbeddedPlayerBundleHostPort(impl: AppMetadataDetailEmbeddedPlayerBundleHostPort): MetadataDetailEmbeddedPlayerBundleHostPort
}

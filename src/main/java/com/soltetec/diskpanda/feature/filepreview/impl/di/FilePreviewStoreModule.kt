/*
 * Registers with Hilt the concrete class behind each file-preview Store interface the feature
 * exposes to the rest of the app. Each @Binds line maps one impl to one interface. With @Singleton
 * in SingletonComponent, every consumer of a given store injects the same instance, so any state
 * that instance holds is shared app-wide.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverStore
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileMetadataDetailStoreImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStoreImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDetailStoreImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbBindDialogStoreImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebStoreImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.VideoChooseCoverStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * file-preview 对外 Store：impl → Hilt。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewStoreModule {
    @Binds @Singleton abstract fun bindImdbWebStore(impl: ImdbWebStoreImpl): ImdbWebStore
    /**
     * Callers inject the interface, so swapping the implementation means changing only this
     * parameter type. The new class must be a subtype that Dagger can construct.
     */
    @Binds @Singleton abstract fun bindFilePreviewStore(impl: FilePreviewStoreImpl): FilePreviewStore
    @Binds @Singleton abstract fun bindImdbBindDetailStore(impl: ImdbBindDetailStoreImpl): ImdbBindDetailStore
    @Binds @Singleton abstract fun bindImdbBindDialogStore(impl: ImdbBindDialogStoreImpl): ImdbBindDialogStore
    /**
     * Declared internal, so this binding declaration is visible only within its own Kotlin module.
     */
    @Binds @Singleton internal abstract fun bindVideoChooseCoverStore(impl: VideoChooseCoverStoreImpl): VideoChooseCoverStore
    @Binds @Singleton internal abstract fun bindFileMetadataDetailStore(impl: FileMetadataDetailStoreImpl): FileMetadataDetailStore
}

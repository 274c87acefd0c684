/*
 * Provides singleton adapters that expose app storage, torrent cache state and transfer
 * repositories through the feature's bridge interfaces. Each adapter is an anonymous object that
 * delegates on every call. Because of that, callers always see the current value rather than a
 * snapshot captured when the adapter was created.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.common.TorrentFilesCacheState
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.transfer.TorrentCacheDirectory
import com.soltetec.diskpanda.core.data.transfer.TorrentFilesCacheStore
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStatusPlatformPort
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
@InstallIn(SingletonComponent::class)
internal object AppFebTransferHostProvidesModule {

    /**
     * The cache path is re-read from AppStoragePaths on each call, so nothing is fixed when the
     * singleton is built.
     */
    @Provides
    @Singleton
    fun provideTorrentCacheDirectory(
        appStoragePaths: AppStoragePaths,
    ): TorrentCacheDirectory = object : TorrentCacheDirectory {
        override fun torrentCacheDir(): String = appStoragePaths.torrentCacheDir()
    }

    /**
     * Wraps the global TorrentFilesCacheState, so every caller reads the same shared torrent root;
     * it may be null.
     */
    @Provides
    @Singleton
    fun provideTorrentFilesCacheStore(): TorrentFilesCacheStore = object : TorrentFilesCacheStore {
        override fun currentTorrentRoot(): TorrentFileItemEntry? =
            TorrentFilesCacheState.currentTorrentRoot()
    }

    @Provides
    @Singleton
    fun provideTransferPlatformPort(
        downloadFileRepository: DownloadFileRepository,
        uploadFileRepository: UploadFileRepository,
    ): TransferPlatformPort =
        object : TransferPlatformPort {
            // Gets the count by loading all downloading entities and taking the list size.
            override suspend fun getDownloadingFilesCount(): Int =
                downloadFileRepository.allDownloadingEntities().size

            // Loads every upload record just to count it, so all upload rows are counted whatever
            // their state.
            override suspend fun getUploadFilesCount(): Int =
                uploadFileRepository.loadAll().size
        }

    @Provides
    @Singleton
    fun provideTransferStatusPlatformPort(
        downloadFileRepository: DownloadFileRepository,
        uploadFileRepository: UploadFileRepository,
    ): TransferStatusPlatformPort =
        object : TransferStatusPlatformPort {
            // Each emitted downloading count is converted with toInt() to match the port's
            // Flow<Int> type.
            override fun downloadingCountFlow(): Flow<Int> =
                downloadFileRepository.downloadingCountFlow().map { it.toInt() }

            // The upload flow is passed through without mapping.
            override fun uploadingCountFlow(): Flow<Int> =
                uploadFileRepository.uploadingCountFlow()
        }
}

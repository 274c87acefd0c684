/*
 * Passes picker results to a later reader as one-shot values: each publish replaces any unread
 * value, and each consume returns the current value and clears it, so a second consume yields null
 * until the next publish.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import javax.inject.Inject

class AlbumCreationPickerResultStoreImpl @Inject constructor() : AlbumCreationPickerResultStore {

    /**
     * Volatile so a value written on one thread is visible to a reader on another thread.
     */
    @Volatile
    private var pendingBulkPhotos: List<AlbumFileDto>? = null

    @Volatile
    private var pendingCover: ChooseAlbumCoverResult? = null

    override fun publishBulkPhotos(files: List<AlbumFileDto>) {
        pendingBulkPhotos = files
    }

    override fun consumeBulkPhotos(): List<AlbumFileDto>? = pendingBulkPhotos.also { pendingBulkPhotos = null }

    override fun publishCover(result: ChooseAlbumCoverResult) {
        pendingCover = result
    }

    override fun consumeCover(): ChooseAlbumCoverResult? = pendingCover.also { pendingCover = null }
}

/*
 * Passes cover and bulk-photo picker results to album creation: publish writes a result, and the
 * matching consume reads it back or returns null.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

/**
 * 相册创建链：选封面 / 批量选图结果，写入后待消费。
 */
interface AlbumCreationPickerResultStore {
    fun publishCover(result: ChooseAlbumCoverResult)

    fun consumeCover(): ChooseAlbumCoverResult?

    fun publishBulkPhotos(files: List<AlbumFileDto>)

    fun consumeBulkPhotos(): List<AlbumFileDto>?
}

/*
 * Picker result on the album creation stack: either a chosen cover, or bulk photos carried as one
 * JSON string.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

/**
 * 相册创建栈上的 picker 结果。
 */
sealed class AlbumCreationStackResult {
    data class CoverSelected(val result: ChooseAlbumCoverResult) : AlbumCreationStackResult()

    data class BulkPhotosJson(val json: String) : AlbumCreationStackResult()
}

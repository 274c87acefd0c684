/*
 * Carries one flat, read-only record of ids, sizes, chunk figures, status codes, paths and
 * timestamps as a single value.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * As a data class it compares and hashes by every property, so snapshots differ if any path or
 * counter differs; since all properties are val, copy() is how a changed record is made.
 */
data class UploadFileRecordSnapshot(
    val id: Long?,
    val fid: String?,
    val size: Long,
    val addTime: Long,
    val chunkSize: Long,
    val chunkCount: Int,
    val notUpload: String?,
    val uploadSize: Long,
    val fileName: String?,
    val status: Int,
    val parentId: String?,
    val hash: String?,
    val apiChunk: String?,
    val apiQuery: String?,
    val serverPath: String?,
    val serverId: String?,
    val path: String?,
    val localPath: String?,
    val thumb: String?,
    val cachePath: String?,
    val uriPath: String?,
    val shareFileId: String?,
    val fromUid: String?,
    val cover: Int,
    val userId: String?,
    val parentPath: String?,
    val parentLocalPath: String?,
    val fileCreateTime: Long,
    val fileModifiedTime: Long,
)

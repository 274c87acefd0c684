/*
 * Converts bridge-API record snapshots into the models used elsewhere: a download snapshot becomes
 * a FilePreviewModel and an upload snapshot becomes an UploadFile. Each function builds a new
 * target with its no-argument constructor and assigns the listed fields one to one, with no
 * defaults or conversions of its own.
 */
@file:JvmName("DownloadFileRecordMapperKt")
package com.soltetec.diskpanda.feature.file.impl.bridge.mapper

import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordSnapshot
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordSnapshot
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Only the listed fields are set, and every other FilePreviewModel field keeps its constructor
 * value. The snapshot's status field is written to downloadStatus.
 */
fun DownloadFileRecordSnapshot.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().apply {
        file_name = this@toFilePreviewModel.fileName
        fid = this@toFilePreviewModel.fid
        parent_id = this@toFilePreviewModel.parentId
        localPath = this@toFilePreviewModel.localPath
        downloadStatus = this@toFilePreviewModel.status
        file_size = this@toFilePreviewModel.size
        thumb = this@toFilePreviewModel.thumb
        share_fid = this@toFilePreviewModel.shareFid
        from_uid = this@toFilePreviewModel.fromUid
        oss_fid = this@toFilePreviewModel.ossFid
    }
}

/**
 * Each field listed here is assigned onto a new UploadFile. The snapshot names apiChunk, apiQuery,
 * serverPath and serverId map onto the underscore fields api_chunk, api_query, server_path and
 * server_id.
 */
fun UploadFileRecordSnapshot.toUploadFile(): UploadFile {
    return UploadFile().also {
        it.id = this.id
        it.fid = this.fid
        it.size = this.size
        it.addTime = this.addTime
        it.chunkSize = this.chunkSize
        it.chunkCount = this.chunkCount
        it.notUpload = this.notUpload
        it.uploadSize = this.uploadSize
        it.fileName = this.fileName
        it.status = this.status
        it.parentId = this.parentId
        it.hash = this.hash
        it.api_chunk = this.apiChunk
        it.api_query = this.apiQuery
        it.server_path = this.serverPath
        it.server_id = this.serverId
        it.path = this.path
        it.localPath = this.localPath
        it.thumb = this.thumb
        it.cachePath = this.cachePath
        it.uriPath = this.uriPath
        it.shareFileId = this.shareFileId
        it.fromUid = this.fromUid
        it.cover = this.cover
        it.userId = this.userId
        it.parentPath = this.parentPath
        it.parentLocalPath = this.parentLocalPath
        it.fileCreateTime = this.fileCreateTime
        it.fileModifiedTime = this.fileModifiedTime
    }
}

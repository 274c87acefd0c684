/*
 * Converts stored download and upload records into the snapshot types of the file feature API,
 * copying each field across by name.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadRecord
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadFileRecordSnapshot
import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordSnapshot

/**
 * Field values are copied as they are, with no conversion or defaults.
 */
internal fun DownloadRecord.toSnapshot(): DownloadFileRecordSnapshot = DownloadFileRecordSnapshot(
    fid = fid,
    fileName = fileName,
    parentId = parentId,
    localPath = localPath,
    status = status,
    size = size,
    thumb = thumb,
    shareFid = shareFid,
    fromUid = fromUid,
    ossFid = ossFid,
)

/**
 * Only the naming changes: the snake_case fields api_chunk, api_query, server_path and server_id
 * map to camelCase snapshot fields.
 */
internal fun UploadFile.toSnapshot(): UploadFileRecordSnapshot = UploadFileRecordSnapshot(
    id = id,
    fid = fid,
    size = size,
    addTime = addTime,
    chunkSize = chunkSize,
    chunkCount = chunkCount,
    notUpload = notUpload,
    uploadSize = uploadSize,
    fileName = fileName,
    status = status,
    parentId = parentId,
    hash = hash,
    apiChunk = api_chunk,
    apiQuery = api_query,
    serverPath = server_path,
    serverId = server_id,
    path = path,
    localPath = localPath,
    thumb = thumb,
    cachePath = cachePath,
    uriPath = uriPath,
    shareFileId = shareFileId,
    fromUid = fromUid,
    cover = cover,
    userId = userId,
    parentPath = parentPath,
    parentLocalPath = parentLocalPath,
    fileCreateTime = fileCreateTime,
    fileModifiedTime = fileModifiedTime,
)

package com.soltetec.diskpanda.db.entity

import com.soltetec.diskpanda.core.database.model.UploadFile as CoreUploadFile

/**
 * The upload service works on the core upload record, while the uploading screen reads this app
 * entity of the same table; every column is copied one to one.
 */
fun UploadFile.toCoreUploadFile(): CoreUploadFile = CoreUploadFile().also {
    it.id = id
    it.localPath = localPath
    it.cachePath = cachePath
    it.fileName = fileName
    it.fileCreateTime = fileCreateTime
    it.fileModifiedTime = fileModifiedTime
    it.size = size
    it.fid = fid
    it.parentId = parentId
    it.parentLocalPath = parentLocalPath
    it.parentPath = parentPath
    it.path = path
    it.cover = cover
    it.isSelect = isSelect
    it.fromUid = fromUid
    it.api_chunk = api_chunk
    it.api_query = api_query
    it.chunkCount = chunkCount
    it.chunkSize = chunkSize
    it.hash = hash
    it.uploadSize = uploadSize
    it.speed = speed
    it.status = status
    it.uriPath = uriPath
    it.userId = userId
    it.notUpload = notUpload
    it.errorMsg = errorMsg
    it.shareFileId = shareFileId
    it.server_id = server_id
    it.server_path = server_path
    it.thumb = thumb
    it.addTime = addTime
}

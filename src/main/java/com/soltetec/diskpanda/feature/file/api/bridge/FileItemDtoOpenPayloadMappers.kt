/*
 * Converts between FileOpenPayload and FileItemDto, turning the payload's Int flags into Booleans
 * and back. It also decodes a navigation string either as an encoded payload or as a bare
 * directory name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

fun String.decodeNavFileItemDto(
    fallbackFid: String,
    shareFid: String,
    fromUid: String
): FileItemDto? {
    // An encoded payload wins, and the fallback arguments are ignored in that case.
    decodeFileOpenPayloadOrNull()?.let { return it.toFileItemDto() }
    if (isBlank()) return null
    // Otherwise the string is taken as a folder name: "Movies" with shareFid "0" gives isShared
    // false and fidOrg "0", while shareFid "42" gives isShared true.
    return FileItemDto(
        fid = fallbackFid,
        fileName = this,
        isDir = true,
        thumb = "",
        isShared = shareFid.isNotBlank() && shareFid != "0",
        fidOrg = shareFid,
        fromUid = fromUid
    )
}

/**
 * isMusicList becomes true for any value but -1, and isShared and readOnly become true for any
 * nonzero value.
 */
fun FileOpenPayload.toFileItemDto(): FileItemDto {
    return FileItemDto(
        fid = fid,
        fileName = fileName,
        isDir = isDir,
        thumb = thumb,
        isMusicList = isMusicList != -1,
        downloadStatus = downloadStatus,
        parentId = parentId,
        addTime = addTime,
        updateTime = updateTime,
        path = localPath,
        uid = uid,
        isShared = isShared != 0,
        fidOrg = fidOrg,
        fromUid = fromUid,
        readOnly = readOnly != 0,
        fileSize = fileSize,
        ossFid = ossFid,
        bindImdbId = bindImdbId,
        remark = remark,
        lastOpenTime = lastOpenTime,
        fileCreateTime = fileCreateTime
    )
}

/**
 * Writes the Booleans back as 1/-1 and 1/0 and replaces a blank parentId with "0", so a payload
 * with isMusicList 0 comes back as 1.
 */
fun FileItemDto.toFileOpenPayload(): FileOpenPayload {
    return FileOpenPayload(
        fid = fid,
        fileName = fileName,
        isDir = isDir,
        localPath = path,
        downloadStatus = downloadStatus,
        isMusicList = if (isMusicList) 1 else -1,
        parentId = parentId.ifBlank { "0" },
        fidOrg = fidOrg,
        fromUid = fromUid,
        readOnly = if (readOnly) 1 else 0,
        isShared = if (isShared) 1 else 0,
        uid = uid,
        thumb = thumb,
        ossFid = ossFid,
        bindImdbId = bindImdbId,
        fileSize = fileSize,
        addTime = addTime,
        updateTime = updateTime,
        lastOpenTime = lastOpenTime,
        fileCreateTime = fileCreateTime,
        remark = remark
    )
}

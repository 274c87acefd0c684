/*
 * Maps a decoded file-open payload to a FileModelDto, either from a payload string or from an
 * already decoded payload.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.feature.file.api.bridge.decodeFileOpenPayloadOrNull
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto

/**
 * 将 payload 字符串解析为文件模型，解析失败时返回 null。
 */
fun String.parseFileModelDtoOrNull(): FileModelDto? {
    // A null from the decode short-circuits the ?. chain, so no mapping runs and null is returned.
    return decodeFileOpenPayloadOrNull(this)?.toFileModelDto()
}

/**
 * 将 payload 映射为文件模型。
 */
fun FileOpenPayload.toFileModelDto(): FileModelDto {
    // Size, update time and file count are set to 0 and the path is left empty, so callers must
    // not treat these as real values.
    return FileModelDto(
        fid = fid,
        parentId = parentId,
        fileName = fileName,
        fileSize = 0L,
        updateTime = 0L,
        thumb = thumb,
        fileCount = 0L,
        filePath = "",
        fromUid = fromUid,
        fidOrg = fidOrg
    )
}

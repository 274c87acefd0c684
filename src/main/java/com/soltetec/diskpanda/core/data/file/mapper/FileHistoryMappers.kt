/*
 * Converts file-history network DTOs into data-layer entries with three independent extension
 * functions that share no state. Null strings are mostly replaced by empty strings, so callers can
 * read those entry fields without null checks.
 */
package com.soltetec.diskpanda.core.data.file.mapper

import com.soltetec.diskpanda.core.data.file.model.FileHistoryDownloadEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistoryVersionEntry
import com.soltetec.diskpanda.core.network.file.model.FileHistoryDownloadUrlNetworkDto
import com.soltetec.diskpanda.core.network.file.model.FileHistorySummaryNetworkDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryVersionNetworkDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryVersionWithJsonDto

/**
 * Flattens the optional last version into plain fields. The strings become empty when it is
 * missing, so hasLastVersion is the only way to tell "no version" from "version with blank text".
 * For example, a null last_version gives hasLastVersion false and lastVersionDesc "".
 */
fun FileHistorySummaryNetworkDto.toEntry(): FileHistorySummaryEntry {
    val v: FileHistoryVersionNetworkDto? = last_version
    return FileHistorySummaryEntry(
        fileName = file_name.orEmpty(),
        fileSize = file_size,
        thumb = thumb.orEmpty(),
        hasLastVersion = last_version != null,
        lastVersionDesc = v?.desc.orEmpty(),
        lastVersionAvatar = v?.avatar.orEmpty(),
        lastVersionUserName = v?.username.orEmpty(),
    )
}

/**
 * The version itself is read without null checks, and the raw versionJson is passed through
 * unchanged next to the parsed fields.
 */
fun FileHistoryVersionWithJsonDto.toEntry(): FileHistoryVersionEntry {
    return FileHistoryVersionEntry(
        id = version.id.orEmpty(),
        uid = version.uid.orEmpty(),
        username = version.username.orEmpty(),
        avatar = version.avatar.orEmpty(),
        desc = version.desc.orEmpty(),
        fileName = version.file_name.orEmpty(),
        fileSize = version.file_size,
        dateline = version.dateline,
        versionJson = versionJson,
    )
}

/**
 * Only downloadUrl is defaulted to empty; quality, fileName and ossFid keep their nulls.
 */
fun FileHistoryDownloadUrlNetworkDto.toEntry(): FileHistoryDownloadEntry {
    return FileHistoryDownloadEntry(
        downloadUrl = download_url.orEmpty(),
        quality = quality,
        fileName = file_name,
        ossFid = oss_fid,
    )
}

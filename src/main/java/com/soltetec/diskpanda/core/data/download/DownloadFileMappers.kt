/*
 * Converts database DownloadFile entities into plain DownloadRecord values, one at a time or as a
 * whole list.
 */
package com.soltetec.diskpanda.core.data.download

import com.soltetec.diskpanda.core.database.model.DownloadFile

/**
 * Fills each DownloadRecord field from the entity property of the same name, except ossFid, which
 * is read from oss_fid.
 */
fun DownloadFile.toDownloadRecord(): DownloadRecord {
    return DownloadRecord(
        id = this.id,
        fid = this.fid,
        fileName = this.fileName,
        localPath = this.localPath,
        parentId = this.parentId,
        status = this.status,
        size = this.size,
        downloadSize = this.downloadSize,
        thumb = this.thumb,
        shareFid = this.shareFid,
        fromUid = this.fromUid,
        ossFid = this.oss_fid,
        imdbId = this.imdbId,
        parentImdbId = this.parentImdbId,
        isHls = this.isHls,
        url = this.url,
        percent = this.percent,
        speed = this.speed,
        errorMsg = this.errorMsg
    )
}

/**
 * Keeps the list's order and length, and an empty list gives an empty list.
 */
fun List<DownloadFile>.toDownloadRecords(): List<DownloadRecord> {
    return this.map { it.toDownloadRecord() }
}

package com.soltetec.diskpanda.model

/**
 * fid becomes a string and fileName fills type; parentId, shareFid, fromUid and artist fields are
 * dropped.
 */
fun MusicDownloadUrl.toDownloadUrl(): DownloadUrl {
    return DownloadUrl(
        downloadUrl = this.downloadUrl,
        size = this.fileSize,
        duration = this.runtime,
        path = this.path,
        fid = this.fid.toString(),
        type = this.fileName,
        thumb = this.thumb,
    )
}

package com.soltetec.diskpanda.model

/**
 * fid becomes a string and fileName fills file_name; parentId, shareFid, fromUid and artist fields are
 * dropped.
 */
fun MusicDownloadUrl.toDownloadUrl(): DownloadUrl {
    return DownloadUrl(
        download_url = this.downloadUrl,
        file_size = this.fileSize,
        runtime = this.runtime,
        path = this.path,
        fid = this.fid.toString(),
        file_name = this.fileName,
        thumb = this.thumb,
    )
}

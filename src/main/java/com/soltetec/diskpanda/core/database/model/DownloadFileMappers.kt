package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

/**
 * Maps a downloaded file to a preview entry; only the fields the download record keeps are
 * filled, and server metadata such as hash or times keeps its defaults.
 */
fun DownloadFile.toFilePreviewEntry(): FilePreviewEntry {
    return FilePreviewEntry(
        fid = fid,
        parent_id = parentId,
        file_name = fileName,
        file_size = size,
        thumb = thumb,
        oss_fid = oss_fid,
        share_fid = shareFid,
        from_uid = fromUid,
        quality = quality,
        runtime = runtime.toLong(),
        imdbId = imdbId,
        parentImdbId = parentImdbId,
        localPath = localPath,
    )
}

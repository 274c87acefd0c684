/*
 * Converts DownloadUrl models back into DownloadUrlEntry. It reverses the renames made in
 * DownloadUrlEntryMapper, such as isSelect back to select, isHls to hls and isLocalFile to
 * localFile. The same set of fields is copied in both directions.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

fun DownloadUrl.toDownloadUrlEntry(): DownloadUrlEntry {
    return DownloadUrlEntry(
        oss_fid = oss_fid,
        quality_oss_fid = quality_oss_fid,
        download_url = download_url,
        error = error,
        reason = reason,
        path = path,
        fid = fid,
        file_name = file_name,
        thumb = thumb,
        from_uid = from_uid,
        fid_org = fid_org,
        progress = progress,
        vip_link = vip_link,
        file_size = file_size,
        quality = quality,
        add_time = add_time,
        isDefault = isDefault,
        select = isSelect,
        hls = isHls,
        bitrate = bitrate,
        bit_rate = bit_rate,
        is_265 = is_265,
        is_h265 = is_h265,
        vip_only = vip_only,
        is_hdr = is_hdr,
        hdr = hdr,
        runtime = runtime,
        imdbId = imdbId,
        parentImdbId = parentImdbId,
        localFile = isLocalFile,
        share_fid = share_fid,
        artist_id = artist_id,
        artist_cover = artist_cover,
        artist_name = artist_name,
        fps = fps,
        quality_list = quality_list,
        hls_quality_list = hls_quality_list,
    )
}

/**
 * Keeps the order and the size of the list. An empty list gives an empty list.
 */
fun List<DownloadUrl>.toDownloadUrlEntries(): List<DownloadUrlEntry> {
    return map { it.toDownloadUrlEntry() }
}

/**
 * Builds a new ArrayList in the receiver's order and leaves the receiver untouched, for callers
 * that need a mutable ArrayList.
 */
fun ArrayList<DownloadUrl>.toDownloadUrlEntryArrayList(): ArrayList<DownloadUrlEntry> {
    val result = ArrayList<DownloadUrlEntry>()
    forEach { entry ->
        result.add(entry.toDownloadUrlEntry())
    }
    return result
}

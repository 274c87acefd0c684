/*
 * Extension functions that turn the core DownloadUrlEntry and ImgBrowserEntry records into the
 * app's DownloadUrl and ImgBrowser models one field at a time, plus list forms of both. A
 * DownloadUrl can also become an ImgBrowser. In that case quality_oss_fid, when not null, takes
 * the place of oss_fid, and only eight fields are set, leaving the rest at ImgBrowser's defaults.
 * Chained together, an entry can go from DownloadUrlEntry to DownloadUrl to ImgBrowser.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.ImgBrowserEntry
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.ImgBrowser

/** [DownloadUrlEntry] → [DownloadUrl]。 */
fun DownloadUrlEntry.toDownloadUrl(): DownloadUrl {
    // Values are copied across unchanged, and only some names differ: hls, localFile and select
    // land in isHls, isLocalFile and isSelect. bitrate and bit_rate, and is_265 and is_h265, stay
    // as separate fields, each filled from its own source field.
    return DownloadUrl(
        oss_fid = this.oss_fid,
        download_url = this.download_url,
        error = this.error,
        path = this.path,
        fid = this.fid,
        file_name = this.file_name,
        thumb = this.thumb,
        vip_link = this.vip_link,
        from_uid = this.from_uid,
        fid_org = this.fid_org,
        file_size = this.file_size,
        quality = this.quality,
        isDefault = this.isDefault,
        vip_only = this.vip_only,
        is_hdr = this.is_hdr,
        hdr = this.hdr,
        add_time = this.add_time,
        progress = this.progress,
        reason = this.reason,
        bitrate = this.bitrate,
        isHls = this.hls,
        runtime = this.runtime,
        imdbId = this.imdbId,
        parentImdbId = this.parentImdbId,
        quality_oss_fid = this.quality_oss_fid,
        isLocalFile = this.localFile,
        share_fid = this.share_fid,
        artist_cover = this.artist_cover,
        artist_name = this.artist_name,
        artist_id = this.artist_id,
        bit_rate = this.bit_rate,
        is_265 = this.is_265,
        fps = this.fps,
        isSelect = this.select,
        is_h265 = this.is_h265,
        quality_list = this.quality_list,
        hls_quality_list = this.hls_quality_list
    )
}

/**
 * Keeps order and size: the nth entry becomes the nth DownloadUrl, and an empty list gives an
 * empty list.
 */
fun List<DownloadUrlEntry>.toDownloadUrls(): List<DownloadUrl> = map { it.toDownloadUrl() }

/** [ImgBrowserEntry] → [ImgBrowser]。 */
fun ImgBrowserEntry.toImgBrowser(): ImgBrowser = ImgBrowser(
    oss_fid = this.oss_fid,
    path = this.path,
    fid = this.fid,
    file_name = this.file_name,
    download_url = this.download_url,
    error = this.error,
    hash = this.hash,
    thumb = this.thumb,
    add_time = this.add_time,
    file_size = this.file_size,
    thumb_big = this.thumb_big,
    parent_id = this.parent_id,
    uid = this.uid,
    from_uid = this.from_uid,
    fid_org = this.fid_org,
    thumb_small = this.thumb_small,
    is_shared = this.is_shared
)

/**
 * Same one-to-one mapping for image entries; order is kept, and an empty input gives an empty
 * result.
 */
fun List<ImgBrowserEntry>.toImgBrowsers(): List<ImgBrowser> = map { it.toImgBrowser() }

/** [DownloadUrl] → [ImgBrowser]，有 quality_oss_fid 时优先用它作 oss_fid。 */
fun DownloadUrl.toImgBrowser(): ImgBrowser = ImgBrowser(
    oss_fid = this.quality_oss_fid ?: this.oss_fid,
    fid = this.fid,
    file_name = this.file_name,
    download_url = this.download_url,
    thumb = this.thumb,
    file_size = this.file_size,
    from_uid = this.from_uid,
    fid_org = this.fid_org
)

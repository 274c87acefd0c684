/*
 * Converts between FilePreviewEntry and FilePreviewBridgeDto by copying fields one by one in each
 * direction, and adds computed helpers on the DTO. The helpers pass pairs of DTO fields on to the
 * top-level functions getRealFid, getRealUid and a two-argument isShareFile. toBridgeFields on
 * either type returns a DTO.
 */
package com.soltetec.diskpanda.core.model

import markers.KeepAnnotation

/**
 * Only another name for FilePreviewBridgeDto, so values of either name are interchangeable.
 */
@KeepAnnotation
typealias FilePreviewBridgeFields = FilePreviewBridgeDto

/**
 * Computed on every read from fid and fid_org through getRealFid, with nothing cached.
 */
val FilePreviewBridgeDto.usefulFid: String
    get() = getRealFid(fid, fid_org)

val FilePreviewBridgeDto.usefulUid: String
    get() = getRealUid(uid, from_uid)

/**
 * Resolves to the two-argument isShareFile, not to itself, because this receiver form takes no
 * arguments.
 */
fun FilePreviewBridgeDto.isShareFile(): Boolean = isShareFile(fid_org, is_shared)

/**
 * Copies the entry field for field, with bind_imdb_id going into bindImdbId. The positional false
 * and 0 fill the constructor parameters at their positions with fixed values instead of entry
 * data.
 */
fun FilePreviewEntry.toBridgeDto(): FilePreviewBridgeDto = FilePreviewBridgeDto(
    fid = this.fid,
    fid_org = this.fid_org,
    file_name = this.file_name,
    file_size = this.file_size,
    is_dir = this.is_dir,
    thumb = this.thumb,
    thumb_big = this.thumb_big,
    thumb_small = this.thumb_small,
    quality = this.quality,
    is_collect = this.is_collect,
    season = this.season,
    episode = this.episode,
    imdbId = this.imdbId,
    bindImdbId = this.bind_imdb_id,
    parentImdbId = this.parentImdbId,
    title = this.title,
    videoName = this.videoName,
    fileSizeFormat = this.fileSizeFormat,
    fileTimeFormat = this.fileTimeFormat,
    durationFormat = this.durationFormat,
    percentFormat = this.percentFormat,
    false,
    lastProgressTime = this.lastProgressTime,
    localPath = this.localPath,
    0,
    epub = this.epub,
    read_only = this.read_only,
    from_uid = this.from_uid,
    share_fid = this.share_fid,
    path = this.path,
    uid = this.uid,
    is_shared = this.is_shared,
    video_progress = this.video_progress,
    remark = this.remark,
    runtime = this.runtime,
    update_time = this.update_time,
    add_time = this.add_time,
    thumb_big_width = this.thumb_big_width,
    thumb_big_height = this.thumb_big_height
)

/**
 * Returns the receiver itself rather than a copy.
 */
@KeepAnnotation
fun FilePreviewBridgeDto.toBridgeFields(): FilePreviewBridgeDto = this

/**
 * Reverse of toBridgeDto. The two DTO parameters that toBridgeDto fills with positional literals
 * have no counterpart here, so their values are lost on a DTO-to-entry round trip.
 */
fun FilePreviewBridgeDto.toEntry(): FilePreviewEntry = FilePreviewEntry(
    fid = this.fid,
    fid_org = this.fid_org,
    file_name = this.file_name,
    file_size = this.file_size,
    is_dir = this.is_dir,
    thumb = this.thumb,
    thumb_big = this.thumb_big,
    thumb_small = this.thumb_small,
    quality = this.quality,
    is_collect = this.is_collect,
    season = this.season,
    episode = this.episode,
    imdbId = this.imdbId,
    bind_imdb_id = this.bindImdbId,
    parentImdbId = this.parentImdbId,
    title = this.title,
    videoName = this.videoName,
    fileSizeFormat = this.fileSizeFormat,
    fileTimeFormat = this.fileTimeFormat,
    durationFormat = this.durationFormat,
    percentFormat = this.percentFormat,
    lastProgressTime = this.lastProgressTime,
    localPath = this.localPath,
    epub = this.epub,
    read_only = this.read_only,
    from_uid = this.from_uid,
    share_fid = this.share_fid,
    path = this.path,
    uid = this.uid,
    is_shared = this.is_shared,
    video_progress = this.video_progress,
    remark = this.remark,
    runtime = this.runtime,
    update_time = this.update_time,
    add_time = this.add_time,
    thumb_big_width = this.thumb_big_width,
    thumb_big_height = this.thumb_big_height
)

/**
 * Builds a new DTO on each call through toBridgeDto.
 */
@KeepAnnotation
fun FilePreviewEntry.toBridgeFields(): FilePreviewBridgeDto = toBridgeDto()

/*
 * Immutable record of a media item to save: identifiers, a local path, an optional audio list with
 * current position, and a video flag.
 */
package com.soltetec.diskpanda.model

/**
 * Only video has no default, so every construction must pass it.
 */
data class MusicSaveItem(
    val fid: String? = null,
    val fid_org: String? = null,
    val shareFid: String? = null,
    val fromUid: String? = null,
    val localPath: String? = null,
    val currLocalFid: String? = null,
    val list_fid: String? = null,
    val owner_uid: String? = null,
    val local: Boolean = false,
    val audioList: Boolean = false,
    val audioLists: ArrayList<AudioItem>? = null,
    val currPos: Int = 0,
    val isShare: Int = 0,
    val filePreviewModel: FilePreviewModel? = null,
    val video: Boolean
)

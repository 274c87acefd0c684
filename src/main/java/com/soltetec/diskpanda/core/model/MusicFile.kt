package com.soltetec.diskpanda.core.model

/**
 * One track of the music player's list, as the "file_img_list" action returns it or as parsed from
 * an AudioItem list; property names are the JSON keys. Absent text reads as null, absent runtime
 * (seconds) as 0.
 */
data class MusicFile(
    var fid: String? = null,
    var fid_org: String? = null,
    var oss_fid: String? = null,
    var id: String? = null,
    var file_name: String? = null,
    var name: String? = null,
    var thumb: String? = null,
    var runtime: Int = 0,
    var tags: MusicTag? = null,
    var download_url: String? = null,
    var from_uid: String? = null,
)

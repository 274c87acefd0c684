/*
 * Carries a video's quality choices: HLS entries, the original file's download URL and further
 * download URLs, each nullable.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.M3u8

data class VideoQualityResponse(
    val hlsList: ArrayList<M3u8>? = arrayListOf(),
    val org_file: DownloadUrl? = null,
    var list: ArrayList<DownloadUrl>? = arrayListOf()
)

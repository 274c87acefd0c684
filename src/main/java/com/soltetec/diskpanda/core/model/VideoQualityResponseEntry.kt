/*
 * Response shape grouping an HLS quality list, an original file entry and a further list of
 * download entries.
 */
package com.soltetec.diskpanda.core.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * Both annotations map the JSON key hls_quality_list to hlsList, so Gson and fastjson parse it
 * alike.
 */
data class VideoQualityResponseEntry(
    @SerializedName("hls_quality_list")
    @JSONField(name = "hls_quality_list")
    val hlsList: ArrayList<M3u8>? = ArrayList(),
    val org_file: DownloadUrlEntry? = null,
    var list: ArrayList<DownloadUrlEntry>? = ArrayList()
)

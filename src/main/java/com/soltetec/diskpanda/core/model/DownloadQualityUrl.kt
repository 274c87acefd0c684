package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

/**
 * * download_url : 下载链接
 * * quality : 清晰度
 * * oss_fid : 文件fid
 * * bitrate : 比特率
 * * file_size 文件大小
 * * is_265 是否是265编码格式
 * * select 是否选中
 * * runtime 视频运行时长
 * * hls 是否是hls流
 * * fps 视频fps
 * * hdr 是否是hdr视频
 * * add_time 文件添加时间
 * * reason 信息
 */
data class DownloadQualityUrl(
    val quality: String? = null,
    val oss_fid: String? = null,
    val download_url: String? = null,
    val bitrate: String? = null,
    val file_size: Long = 0,
    val is_265: Int = 0,
    var select: Boolean = false,
    val runtime: Int = 0,
    val hls:Boolean = false,
    val fps:Int = 0,
    val hdr:Int = 0,
    @SerializedName("add_time")
    val addTime:Long = 0,
    val reason: String? = ""
)

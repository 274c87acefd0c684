package com.soltetec.diskpanda.feature.music.api.model

/**
 * One audio file's detail as the detail and edit pages read it. fileShareType is the ordinal of
 * FileShareType; the three times are raw server values; musicData is null when the file has no
 * scraped music metadata.
 */
data class AudioDetailDataDto(
    val fid: String, //文件id
    val filename: String, //文件名
    val fileShareType: Int, //共享类型
    val fileSize: String, //文件大小
    val fileTime: String, //添加时间
    val cover: String, //封面
    val febId: String,
    val path: String, //路径
    val codecName: String, //编码
    val channels: String, //声道
    val bitrate: String, //码率
    val sampleRate: String, //采样率
    val duration: String, //时长
    val remark: String, //备注
    val lastOpenTime: Long = 0L,
    val updateTime: Long = 0L,
    val createdTime: Long = 0L,
    val musicData: AudioDetailMusicDataDto?, //刮削音乐数据
)

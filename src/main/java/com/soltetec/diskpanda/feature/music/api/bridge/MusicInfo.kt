package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * 音乐信息实体类
 */
@Serializable
data class MusicInfo(
    /** 标题 */
    val title: String,
    /** 封面路径 */
    val cover: String,
    /** 艺术家 */
    val artist: String,
    /** 专辑名 */
    val album: String,
    /** 作曲者 */
    val composer: String,
    /** 作词 */
    val lyricist: String,
    /** 风格 */
    val genre: String,
    /** 发行日期 */
    val releaseDate: String,
    /** CD 编号 */
    val disc: String,
    /** 音轨编号 */
    val track: String,
    /** 文件 FID */
    val fid: String = ""
)

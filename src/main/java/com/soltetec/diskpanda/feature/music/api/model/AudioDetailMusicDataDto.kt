package com.soltetec.diskpanda.feature.music.api.model

import kotlinx.serialization.Serializable

/**
 * All fields are non-null and have no defaults, so kotlinx.serialization fails decoding when any
 * key is missing or null in the payload.
 */
@Serializable
data class AudioDetailMusicDataDto(
    val title: String, //标题
    val artist: String, //艺术家
    val artistCover: String, //艺术家封面
    val albumCover: String, //专辑封面
    val albumName: String, //专辑名
    val releaseTime: String, //发布时间
    val soundsCape: String, //音景
    val lyric: List<String>, //歌词
    val artistId: String, //歌手id
    val albumId: String, //专辑id
    val track: String, //音轨
    val composer: String, //作曲
    val disc: String, //唱片
    val genre: String, //流派
    val lyricist: String, //作词
    )

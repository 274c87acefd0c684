package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 音乐标签详情 ↔ 播放 API。
 */
interface MusicTagDetailStore {

    /** 当前播放文件的 fid */
    fun observeNowPlayingFid(): Flow<String?>

    /** 将所选文件加入下载 */
    suspend fun downloadMusicFiles(files: List<MusicTagDetailFileItem>)

    /** 按音乐标签拉取该标签下的文件 */
    suspend fun loadMusicTagFiles(tagName: String, refresh: Boolean): List<MusicTagDetailFileItem>
}

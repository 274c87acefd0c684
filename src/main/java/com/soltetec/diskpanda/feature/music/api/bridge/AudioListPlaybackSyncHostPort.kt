/*
 * Same single-method shape as AudioListPlaybackSyncPort, taking the full AudioItem list.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.AudioItem

/**
 * 歌单页编辑后同步播放列表的宿主任务。
 */
interface AudioListPlaybackSyncHostPort {
    fun syncPlaylistAfterEdit(tracks: List<AudioItem>)
}

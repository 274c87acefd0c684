/*
 * Names each list that a refresh signal can target; MusicRefreshPlatformPort takes one of these
 * per call.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 首页推荐/列表刷新信号。
 */
enum class MusicRefreshChannel {
    HomeArtistList,
    HomeAlbumList,
    HomeMusicList,
    HomeRecent,
    HiRes,
    NewAdded,
    Station,
    TopTracks
}

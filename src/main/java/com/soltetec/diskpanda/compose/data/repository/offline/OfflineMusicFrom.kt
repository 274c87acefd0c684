package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.ui.music.MusicList

// 声明一个密封类OfflineMusicFrom
sealed class OfflineMusicFrom {
    // 声明一个名为All的数据类对象
    data object All : OfflineMusicFrom()
    // 声明一个名为Favorite的数据类对象
    data object Favorite : OfflineMusicFrom()
    // 声明一个名为MusicAlbumFrom的数据类，接收一个参数musicAlbum
    data class MusicAlbumFrom(val musicAlbum: MusicAlbum) : OfflineMusicFrom()
    // 声明一个名为MusicListFrom的数据类，接收一个参数musicList
    data class MusicListFrom(val musicList: MusicList) : OfflineMusicFrom()
}

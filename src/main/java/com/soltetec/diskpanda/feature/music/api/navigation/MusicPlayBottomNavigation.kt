/*
 * Navigator extensions that open the music play screen by turning a MusicFiles value into JSON
 * with the shared Gson instance and wrapping it in MusicPlayBottomNavKey. The empty and raw-JSON
 * variants reach the same key.
 */
@file:JvmName("MusicPlayBottomNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.MusicFiles

fun Navigator.navigateMusicPlay(musicFiles: MusicFiles) {
    val json = FebBoxGsonHolder.instance.toJson(musicFiles)
    navigate(MusicPlayBottomNavKey(json))
}

/** 以空的 `MusicFiles` 打开当前播放页。 */
fun Navigator.navigateMusicPlayCurrent() {
    navigateMusicPlay(MusicFiles.Empty())
}

/** 已持有序列化 JSON 时使用。 */
fun Navigator.navigateMusicPlayJson(musicFilesJson: String) {
    // The string is not checked here, so callers must pass JSON in the same shape the Gson path
    // produces.
    navigate(MusicPlayBottomNavKey(musicFilesJson))
}

/*
 * Entry points for audio detail, music playback and add-to-playlist screens. Each function prefers
 * a supplied Navigator and calls its typed navigate method. Only when the navigator is null does
 * it build a NavKey and dispatch it through MainActivityNavLauncher with newTask = true. When both
 * are null nothing happens. Music lists reach the fallback key as JSON strings, and openAudioList
 * only emits the outdated-feature notice.
 */
package com.soltetec.diskpanda.platform

import android.content.Context

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAddToMusicList
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAudioDetail
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlayCurrent
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlayJson
import com.soltetec.diskpanda.feature.music.api.navigation.notifyAudioListFeatureOutdated
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

/** 打开音频详情页 */
fun openAudioDetail(
    context: Context?,
    fileModel: FilePreviewModel,
    navigator: Navigator? = null,
) {
    val fp = fileModel.toFileOpenPayload()
    val navKey = audioDetailActivityRootNavKey(fp)
    when {
        navigator != null -> navigator.navigateAudioDetail(fp)
        // newTask = true lets the launcher start MainActivity2 even from an application or service
        // context.
        context != null -> MainActivityNavLauncher.dispatch(context, navKey, newTask = true)
    }
}

/**
 * 音频列表入口已过时：仅发出过时通知，参数不再使用。
 */
@Suppress("UNUSED_PARAMETER")
fun openAudioList(
    context: Context?,
    fileModel: FilePreviewModel,
    shareFid: String = "",
    fromUid: String = "",
    isShare: Int = 0,
    newCreate: Boolean = false,
    navigator: Navigator? = null,
) {
    notifyAudioListFeatureOutdated()
}

/** 打开音乐播放页 */
fun openMusicPlay(
    context: Context?,
    musicFiles: MusicFiles,
    navigator: Navigator? = null,
) {
    when {
        navigator != null -> navigator.navigateMusicPlay(musicFiles)
        // Serializes musicFiles with the shared Gson instance, so this key carries the same string
        // form that openMusicPlayJson passes in directly.
        context != null -> MainActivityNavLauncher.dispatch(context, MusicPlayBottomNavKey(FebBoxGsonHolder.instance.toJson(musicFiles)), newTask = true)
    }
}

/** 打开当前播放列表的播放页 */
fun openMusicPlayCurrent(
    context: Context?,
    navigator: Navigator? = null,
) {
    if (navigator != null) {
        navigator.navigateMusicPlayCurrent()
    } else {
        // Without a navigator, the current-playlist case becomes an empty MusicFiles sent down the
        // context fallback of openMusicPlay; with a null context nothing happens.
        openMusicPlay(context, MusicFiles.Empty(), navigator)
    }
}

/** 以 JSON 形式的音乐列表打开播放页 */
fun openMusicPlayJson(
    context: Context?,
    musicFilesJson: String,
    navigator: Navigator? = null,
) {
    when {
        navigator != null -> navigator.navigateMusicPlayJson(musicFilesJson)
        context != null -> MainActivityNavLauncher.dispatch(context, MusicPlayBottomNavKey(musicFilesJson), newTask = true)
    }
}

/** 将文件加入歌单；fids 为空时使用单个 fid，二者都为空则不处理 */
fun showAddToMusicList(
    fid: String = "",
    dir: Boolean = false,
    fids: List<String>? = null,
    navigator: Navigator? = null,
    context: Context? = null,
) {
    // Example: fids ["a","b"] with fid "c" targets [a, b]; null or empty fids with fid "c" targets
    // [c]; if both are empty the function returns without navigating.
    val targetFids = when {
        !fids.isNullOrEmpty() -> fids
        fid.isNotEmpty() -> listOf(fid)
        else -> return
    }
    val navKey = AddToMusicListNavKey(targetFids, dir)
    when {
        navigator != null -> navigator.navigateAddToMusicList(targetFids, dir)
        context != null -> MainActivityNavLauncher.dispatch(context, navKey, newTask = true)
    }
}

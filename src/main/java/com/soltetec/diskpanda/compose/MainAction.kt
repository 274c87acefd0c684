/*
 * Defines the closed set of events that the main screen sends to MainActivityViewModel.sendAction,
 * which routes each one by type. Data classes carry inputs such as a scanned login result, a file
 * id or playback updates from the music service. Data objects are bare commands.
 */
package com.soltetec.diskpanda.compose

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import android.content.Context

import com.soltetec.diskpanda.service.music.MusicProgress
import com.soltetec.diskpanda.service.music.PlaybackState

import androidx.media3.common.MediaItem

sealed class MainAction {

    data class DoTvLogin(
        val result: String
    ) : MainAction()

    /**
     * Bundles UI objects with the file id so that the view model can hand the context and fragment
     * manager to the file-open port once the share data loads.
     */
    data class CheckFile(
        val fid: String,
        val context: Context,
        val fragmentManager: FragmentManager,
        val lifecycleOwner: LifecycleOwner
    ) : MainAction()

    /**
     * Only sets the loading dialog state to hidden; nothing else changes.
     */
    data object HideLoading : MainAction()

    data class DealRequestId(
        val requestId: String
    ) : MainAction()

    /**
     * 获取最新的文件列表 获取 下一首 上一首 的信息
     */
    data class MediaListChanged(
        val list: List<MediaItem>, val hasNext: Boolean, val hasPreview: Boolean
    ) : MainAction()

    /**
     * 刷新播放信息
     */
    data class UpdateMusicProgress(
        val progress: MusicProgress
    ) : MainAction()

    /**
     * 获取到当前正在播放的文件信息
     */
    data class NowMediaPlayingChanged(
        val media: MediaItem
    ) : MainAction()

    /**
     * 媒体播放状态变更事件
     */
    data class MediaStateChanged(
        val state: PlaybackState
    ) : MainAction()

    /**
     * Opens the music play screen after a 300 ms delay in the view model.
     */
    data object MusicPlayAction : MainAction()

    /**
     * Clears the saved last-played music in both preference stores before stopping the playback
     * connection.
     */
    data object StopMediaPlay : MainAction()

    /**
     * 切换音乐播放暂停
     */
    data object TogglePlayPause : MainAction()

    /**
     * 音乐类型的刷新
     */
    data class MusicTypeAction(
        val type: String
    ) : MainAction()

    /**
     * 刷新firebaseToken
     */
    data class RegisterFireBaseToken(
        val token: String?
    ) : MainAction()
}

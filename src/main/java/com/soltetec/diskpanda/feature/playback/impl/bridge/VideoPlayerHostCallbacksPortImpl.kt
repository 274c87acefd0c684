/*
 * Supplies the video player library with host-side values: the preferences store, a fixed subtitle
 * agent string, subtitle directory locations for a file id, and toast display. Every directory
 * path comes from AppStoragePaths. The download directory is keyed by both the current user's
 * original uid and the fid.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.bradetro.videoplayer.PlayerPreferencesStore
import com.bradetro.videoplayer.SubtitleDirectories
import com.bradetro.videoplayer.VideoPlayerHostCallbacks
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import javax.inject.Inject

private const val DEFAULT_OPEN_SUBTITLE_AGENT = "nPlayer v3"

/**
 * 视频播放器的 **宿主路径解析 / 偏好 / Toast** 实现。
 */
internal class VideoPlayerHostCallbacksPortImpl @Inject constructor(
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val appStoragePaths: AppStoragePaths,
    private val toastPlatformPort: PlaybackToastPlatformPort,
    playerPreferencesStore: PlayerPreferencesStoreImpl,
) : VideoPlayerHostCallbacks {
    /**
     * The constructor takes the concrete store and exposes it only through the library's interface
     * type.
     */
    override val playerPreferencesStore: PlayerPreferencesStore = playerPreferencesStore

    override val openSubtitleAgent: String = DEFAULT_OPEN_SUBTITLE_AGENT

    /**
     * Built fresh on each call, so the uid is read at call time and reflects any user change.
     */
    override fun resolveSubtitleDirectories(fid: String): SubtitleDirectories =
        SubtitleDirectories(
            localSubtitleDir = appStoragePaths.webDownloadSubtitleDir(),
            downloadSubtitleDir = appStoragePaths.downloadSubtitleDir(currentUserUidProvider.originalUid(), fid),
            wifiUploadDir = appStoragePaths.wifiUploadSubtitleRoot(),
        )

    /**
     * Every toast from the player is shown with the short duration.
     */
    override fun showToast(text: String) {
        toastPlatformPort.showShort(text)
    }
}

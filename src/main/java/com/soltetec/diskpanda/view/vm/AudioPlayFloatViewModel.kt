/*
 * Holds the floating audio player's UI state as one immutable MediaPlayUiState in a StateFlow that
 * callers update piece by piece. updateCurrentInfo reads the thumbnail and artist from JSON in the
 * media id and the title from metadata. updateMusicProgress sets progress, and updatePlayState
 * turns player status into pause and loading flags. Each update copies the current state, so
 * fields set by the other methods are kept.
 */
package com.soltetec.diskpanda.view.vm

import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.compose.MediaPlayUiState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.music.MusicProgress
import com.soltetec.diskpanda.service.music.PlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AudioPlayFloatViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts empty with enable false, so the float view shows nothing until a media item is
     * reported.
     */
    private val _mediaPlayUiState: MutableStateFlow<MediaPlayUiState> =
        MutableStateFlow(
            MediaPlayUiState(
                "",
                "",
                "",
                next = false,
                pause = false,
                loading = false,
                enable = false,
                musicProgress = MusicProgress(0, 0)
            )
        )
    /**
     * Read-only view for the UI to collect; only this class's methods write the state.
     */
    val mediaPlayUiState = _mediaPlayUiState.asStateFlow()

    /**
     * 更新浮窗UI中显示的媒体信息
     * @param mediaItem MediaItem
     */
    fun updateCurrentInfo(mediaItem: MediaItem) {
        // A blank id only clears enable; thumb, title and desc keep their last values.
        if (mediaItem.mediaId.isBlank()) {
            _mediaPlayUiState.update {
                it.copy(enable = false)
            }
            return
        }
        // The mediaId must hold a FilePreviewModel serialized as JSON.
        val media = JSON.parseObject(
            mediaItem.mediaId,
            FilePreviewModel::class.java
        )
        _mediaPlayUiState.update {
            it.copy(
                thumb = media.thumb.orEmpty(),
                title = mediaItem.mediaMetadata.displayTitle?.toString().orEmpty(),
                desc = media.tags?.artist.orEmpty(),
                enable = true
            )
        }
    }

    /**
     * 更新浮窗UI中的 播放进度
     * @param progress MusicProgress
     */
    fun updateMusicProgress(progress: MusicProgress) {
        _mediaPlayUiState.update {
            it.copy(musicProgress = progress)
        }
    }

    /**
     * 更新浮窗UI中的 播放状态
     * @param state PlaybackState
     */
    fun updatePlayState(state: PlaybackState) {
        _mediaPlayUiState.update {
            it.copy(
                pause = !state.isPlaying,
                loading = state.playbackState == Player.STATE_BUFFERING
            )
        }
    }
}

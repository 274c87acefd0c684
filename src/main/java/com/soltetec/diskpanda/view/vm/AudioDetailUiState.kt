/*
 * Holds one of three states: loading, a failure with a message, or a loaded result; since the
 * class is sealed, a when over it can cover every case without an else branch.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.model.ImageLabel

sealed class AudioDetailUiState {
    data object Loading : AudioDetailUiState()

    data class Error(val msg: String) : AudioDetailUiState()

    /**
     * Stream details are kept as plain strings; musicData may be null while both label lists are
     * always present.
     */
    data class Success(
        val fid: String,
        val filename: String,
        val fileShareType: FileShareType,
        val fileSize: String,
        val fileTime: String,
        val cover: String,
        val febId: String,

        val path: String,
        val codecName: String,
        val channels: String,
        val bitrate: String,
        val sampleRate: String,
        val duration: String,
        val remark: String,
        val editInfoData: EditInfoData,
        val tags: List<ImageLabel>,
        val maybeTags: List<ImageLabel>,
        val musicData: AudioDetailMusicData?,
    ) : AudioDetailUiState()
}

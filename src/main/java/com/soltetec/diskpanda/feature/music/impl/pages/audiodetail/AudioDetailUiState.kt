/*
 * Models the audio detail page's state as a closed set of three cases: loading, failure with a
 * message, and a loaded result holding the file's metadata, tags and optional scraped music data.
 * Because the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailMusicDataDto
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto

sealed class AudioDetailUiState {
    /**
     * Holds no data, so a single shared object stands for every loading state.
     */
    data object Loading : AudioDetailUiState()
    /**
     * Carries only the failure text, with no cause or retry data.
     */
    data class Error(val msg: String) : AudioDetailUiState()
    /**
     * Media details such as bitrate and duration stay strings, the three timestamps default to 0
     * when not supplied, and musicData may be null.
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
        val lastOpenTime: Long = 0L,
        val updateTime: Long = 0L,
        val createdTime: Long = 0L,
        val editInfoData: EditInfoData,// 详细信息数据
        val tags:List<ImageLabelDto>,//标签
        val maybeTags:List<ImageLabelDto>,//猜测标签
        val musicData: AudioDetailMusicDataDto?,//刮削音乐数据
    ): AudioDetailUiState()
}

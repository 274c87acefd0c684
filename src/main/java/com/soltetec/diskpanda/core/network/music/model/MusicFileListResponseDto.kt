/*
 * Carries file previews under either the list key or the file_list key, so a response may fill
 * one, both or neither, and each stays null unless set.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.FilePreviewModel

data class MusicFileListResponseDto(
    val list: List<FilePreviewModel>? = null,
    @SerializedName("file_list")
    val fileList: List<FilePreviewModel>? = null
)

/*
 * Gson model pairing one music file with its recommended files, read from "recommend_files".
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.FilePreviewModel

data class MusicRecommend(
    val file: FilePreviewModel,
    @SerializedName("recommend_files")
    val recommendFiles: List<FilePreviewModel>
)

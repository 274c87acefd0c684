/*
 * Pairs one file with a list of files read from recommend_files.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class MusicRecommend(
    val file: FilePreviewModel,
    @SerializedName("recommend_files")
    val recommendFiles: List<FilePreviewModel>,
)

/*
 * Carries a lyric file's download link and file name, mapped from the download_url and file_name
 * keys; both may be null.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName

data class MusicLyricDownloadDto(
    @SerializedName("download_url")
    val downloadUrl: String? = null,
    @SerializedName("file_name")
    val fileName: String? = null
)

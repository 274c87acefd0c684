/*
 * Carries a video's binding, IMDb data, last played file and file list as a Parcelable value.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.VideoBindInfo
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoInfo(
        val bind: VideoBindInfo? = null,
        val imdb_info: IMDBInfo? = null,
        val last_play_file: FilePreviewModel? = null,
        val file_list: ArrayList<FilePreviewModel>? = null
) : Parcelable

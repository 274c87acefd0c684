/*
 * Bundles a music play action's count, last played name and fid, reverse flag and list type;
 * online and file default to false and null.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
    val online: Boolean = false,
    val file: FilePreviewModel? = null
)

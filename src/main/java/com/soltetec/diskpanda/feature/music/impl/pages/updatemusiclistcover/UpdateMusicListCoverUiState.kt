/*
 * Holds the state of the music list cover update page: where it was opened from, the chosen cover
 * type, a custom flag and the candidate cover files.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListChooseCoverType
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverFileItem

data class UpdateMusicListCoverUiState(
    val from: UpdateMusicListCoverFrom,
    val coverType: UpdateMusicListChooseCoverType,
    val custom: Boolean,
    val files: List<UpdateMusicListCoverFileItem>,
)

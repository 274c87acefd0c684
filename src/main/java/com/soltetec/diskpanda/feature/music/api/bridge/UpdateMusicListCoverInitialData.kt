/*
 * Starting state for cover editing: the source, a custom flag, the current cover type and the
 * candidate files; albumName and artist default to null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

data class UpdateMusicListCoverInitialData(
    val from: UpdateMusicListCoverFrom,
    val custom: Boolean,
    val coverType: UpdateMusicListChooseCoverType,
    val files: List<UpdateMusicListCoverFileItem>,
    val albumName: String? = null,
    val artist: String? = null
)

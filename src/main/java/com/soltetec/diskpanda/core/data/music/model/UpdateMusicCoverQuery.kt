package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

/**
 * Which cover is being edited: the source kind and the id of the album, list or other item.
 */
data class UpdateMusicCoverQuery(
    val from: UpdateMusicListCoverFrom,
    val id: String,
)

/*
 * Holds a list of MusicFileSortByFolderEntry items; the list stays null unless set.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.soltetec.diskpanda.core.model.MusicFileSortByFolderEntry

data class MusicDirListResponseDto(
    val list: List<MusicFileSortByFolderEntry>? = null
)

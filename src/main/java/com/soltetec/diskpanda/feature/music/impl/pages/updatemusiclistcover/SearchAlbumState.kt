/*
 * Either Hide, with no search shown, or Show, carrying the searched title and artist and a Result
 * wrapping the album items found.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverAlbumItem

/**
 * 专辑搜索结果的状态
 */
sealed interface SearchAlbumState {
  data object Hide : SearchAlbumState

  data class Show(
    val title: String,
    val artist: String,
    val list: Result<List<UpdateMusicListCoverAlbumItem>>,
  ) : SearchAlbumState
}

/*
 * Immutable data class holding the cover-update source, cover type, custom flag and file previews;
 * copy() derives changed states.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.model.FilePreviewModel

data class UpdateMusicListCoverUiState(
  val from: UpdateMusicListCoverFrom,
  val coverType: ChooseCoverType,
  val custom: Boolean,
  val files: List<FilePreviewModel>,
)

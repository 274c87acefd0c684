/*
 * Outcomes of saving: Saved on success, or SaveFailed with a message.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

sealed interface UpdateMusicListCoverEvent {
  data object Saved : UpdateMusicListCoverEvent

  data class SaveFailed(val message: String) : UpdateMusicListCoverEvent
}

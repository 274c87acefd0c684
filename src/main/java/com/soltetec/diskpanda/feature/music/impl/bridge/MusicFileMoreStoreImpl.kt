/*
 * Implements MusicFileMoreStore by passing every call straight to the injected
 * MusicFileMoreRuntimePort with the same arguments. It adds no state, checks or error handling, so
 * results and exceptions are the port's own. Most actions are suspend calls keyed by fid alone;
 * removeFromMusicList also takes the list id.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStore
import javax.inject.Inject

class MusicFileMoreStoreImpl @Inject constructor(
  private val musicFileMoreRuntimePort: MusicFileMoreRuntimePort,
) : MusicFileMoreStore {

  /**
   * The return type is inferred from the port's observeMenu, so it follows whatever that method
   * declares.
   */
  override fun observeMenu(
    fid: String,
    musicListId: String,
  ) = musicFileMoreRuntimePort.observeMenu(fid, musicListId)

  override suspend fun addToFavorite(fid: String) {
    musicFileMoreRuntimePort.addToFavorite(fid)
  }

  override suspend fun removeFromFavorite(fid: String) {
    musicFileMoreRuntimePort.removeFromFavorite(fid)
  }

  override suspend fun removeFromMusicList(
    fid: String,
    musicListId: String,
  ) {
    musicFileMoreRuntimePort.removeFromMusicList(fid, musicListId)
  }

  override suspend fun startDownload(fid: String) {
    musicFileMoreRuntimePort.startDownload(fid)
  }

  override suspend fun removeFromDevice(fid: String) {
    musicFileMoreRuntimePort.removeFromDevice(fid)
  }

  override suspend fun ignoreInMusic(fid: String) {
    musicFileMoreRuntimePort.ignoreInMusic(fid)
  }
}

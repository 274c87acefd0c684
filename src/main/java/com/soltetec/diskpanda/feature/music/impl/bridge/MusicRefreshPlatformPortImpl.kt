/*
 * Routes music screen refreshes between callers and the shared refresh-state holders in
 * core.common. Each MusicRefreshChannel selects one holder: refresh triggers it and refreshFlow
 * observes it. The two when blocks must pick the same holder for each channel, or a trigger would
 * wake the wrong listeners.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicHiResRefreshState
import com.soltetec.diskpanda.core.common.MusicHomeAlbumListRefreshState
import com.soltetec.diskpanda.core.common.MusicHomeArtistListRefreshState
import com.soltetec.diskpanda.core.common.MusicHomeMusicListRefreshState
import com.soltetec.diskpanda.core.common.MusicHomeRecentRefreshState
import com.soltetec.diskpanda.core.common.MusicNewAddedRefreshState
import com.soltetec.diskpanda.core.common.MusicStationRefreshState
import com.soltetec.diskpanda.core.common.MusicTopTracksRefreshState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicRefreshPlatformPortImpl @Inject constructor() : MusicRefreshPlatformPort {
  /**
   * Returns nothing and suspends only while the chosen holder's refresh runs.
   */
  override suspend fun refresh(channel: MusicRefreshChannel) {
    when (channel) {
      MusicRefreshChannel.HomeArtistList -> MusicHomeArtistListRefreshState.refresh()
      MusicRefreshChannel.HomeAlbumList -> MusicHomeAlbumListRefreshState.refresh()
      MusicRefreshChannel.HomeMusicList -> MusicHomeMusicListRefreshState.refresh()
      MusicRefreshChannel.HomeRecent -> MusicHomeRecentRefreshState.refresh()
      MusicRefreshChannel.HiRes -> MusicHiResRefreshState.refresh()
      MusicRefreshChannel.NewAdded -> MusicNewAddedRefreshState.refresh()
      MusicRefreshChannel.Station -> MusicStationRefreshState.refresh()
      MusicRefreshChannel.TopTracks -> MusicTopTracksRefreshState.refresh()
    }
  }

  // Every update of the channel's refresh state is turned into a plain Unit signal.
  override fun refreshFlow(channel: MusicRefreshChannel): Flow<Unit> =
    when (channel) {
      MusicRefreshChannel.HomeArtistList -> MusicHomeArtistListRefreshState.refreshState.map {}
      MusicRefreshChannel.HomeAlbumList -> MusicHomeAlbumListRefreshState.refreshState.map {}
      MusicRefreshChannel.HomeMusicList -> MusicHomeMusicListRefreshState.refreshState.map {}
      MusicRefreshChannel.HomeRecent -> MusicHomeRecentRefreshState.refreshState.map {}
      MusicRefreshChannel.HiRes -> MusicHiResRefreshState.refreshState.map {}
      MusicRefreshChannel.NewAdded -> MusicNewAddedRefreshState.refreshState.map {}
      MusicRefreshChannel.Station -> MusicStationRefreshState.refreshState.map {}
      MusicRefreshChannel.TopTracks -> MusicTopTracksRefreshState.refreshState.map {}
    }
}

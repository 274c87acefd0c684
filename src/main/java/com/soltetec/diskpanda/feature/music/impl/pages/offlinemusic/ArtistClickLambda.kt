/*
 * Turns an artist and the screen's action callback into a no-argument click handler that sends an
 * ArtistClicked action for that artist each time it runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class ArtistClickLambda(
    private val onAction: (OfflineMusicAction) -> Unit,
    private val artist: MusicArtistListItem
) : () -> Unit {

    override fun invoke() {
        onAction(OfflineMusicAction.ArtistClicked(artist))
    }
}

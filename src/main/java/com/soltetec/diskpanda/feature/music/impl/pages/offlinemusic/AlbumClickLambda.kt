/*
 * Turns an album and the screen's action callback into a no-argument click handler that sends an
 * AlbumClicked action for that album each time it runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class AlbumClickLambda(
    private val onAction: (OfflineMusicAction) -> Unit,
    private val album: OfflineAlbumListItem
) : () -> Unit {

    override fun invoke() {
        onAction(OfflineMusicAction.AlbumClicked(album))
    }
}

/*
 * Turns a track file and the screen's action callback into a no-argument click handler that sends
 * a MusicFileClicked action for that file each time it runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class FileClickLambda(
    private val onAction: (OfflineMusicAction) -> Unit,
    private val file: OfflineTracksFileItem
) : () -> Unit {

    override fun invoke() {
        onAction(OfflineMusicAction.MusicFileClicked(file))
    }
}

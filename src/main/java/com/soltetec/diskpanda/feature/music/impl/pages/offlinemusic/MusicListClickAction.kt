/*
 * Click callback for a music list tile: each call sends MusicListClicked, carrying the list it was
 * built with, to onAction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class MusicListClickAction(private val onAction: (OfflineMusicAction) -> Unit, private val musicList: MusicListListItem) : () -> Unit {
    override fun invoke() {
        onAction(OfflineMusicAction.MusicListClicked(musicList))
    }
}

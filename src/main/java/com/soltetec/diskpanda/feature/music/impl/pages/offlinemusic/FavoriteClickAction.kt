/*
 * Click callback for the favorites tile: each call sends FavoriteClicked to the onAction it holds.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class FavoriteClickAction(private val onAction: (OfflineMusicAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(OfflineMusicAction.FavoriteClicked)
    }
}

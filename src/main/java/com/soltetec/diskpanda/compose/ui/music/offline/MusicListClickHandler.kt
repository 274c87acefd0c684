/*
 * Binds one music list to onAction, so a call with no arguments reports MusicListClicked for that
 * list.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity

class MusicListClickHandler(
    private val onAction: (OfflineMusicAction) -> Unit,
    private val musicList: MusicListEntity
): Function0<Unit> {
    override fun invoke() {
        onAction(OfflineMusicAction.MusicListClicked(musicList = musicList))
    }
}

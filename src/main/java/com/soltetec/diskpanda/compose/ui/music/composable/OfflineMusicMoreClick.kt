/*
 * Binds one offline music file to a more-click callback as a no-argument function that forwards
 * that file.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

internal class OfflineMusicMoreClick(
    private val moreClick: (OfflineMusicFile) -> Unit,
    private val item: OfflineMusicFile
) : () -> Unit {
    override fun invoke() {
        moreClick(item)
    }
}

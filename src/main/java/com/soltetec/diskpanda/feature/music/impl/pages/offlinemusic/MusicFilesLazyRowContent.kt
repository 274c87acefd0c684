/*
 * Fills the offline music files row with one lazy item per files group, each drawn by
 * MusicFilesGroupItemLambda with the shared column width and action callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.m_2
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import x1.c_2

internal class MusicFilesLazyRowContent(private val item: OfflineMusicHubItem, private val columnWidth: Float, private val onAction: (OfflineMusicAction) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The cast throws ClassCastException for any hub item that is not MusicFiles.
        val filesGroups = (item as OfflineMusicHubItem.MusicFiles).filesGroups
        val f = columnWidth
        val k = onAction
        val key = FileGroupKeyLambda
        val size = filesGroups.size
        val contentType = FileGroupsItemProvider(key, filesGroups)
        val indexed = MusicFilesGroupItemLambda(filesGroups, f, k)
        val body = c_2(indexed, true, 802480018)
        (lazyListScope as m_2).r(size, null, contentType, body)
    }
}

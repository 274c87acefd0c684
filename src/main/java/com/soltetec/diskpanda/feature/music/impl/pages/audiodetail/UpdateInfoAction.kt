/*
 * Click handler that sends an UpdateInfo action built from one MusicInfo, and only afterwards sets
 * the shared showSimilar flag to false.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

internal class UpdateInfoAction(
    private val onAction: (EditAudioDetailAction) -> Unit,
    private val item: MusicInfo,
    private val showSimilar: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAction(
            EditAudioDetailAction.UpdateInfo(
                MusicInfo(
                    item.title,
                    item.cover,
                    item.artist,
                    item.album,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            )
        )
        showSimilar.value = false
    }
}

/*
 * Describes every user intent the replace-music-info screen can emit, from navigation and text
 * editing to the search, preview and confirm steps. It also covers removing a single file from the
 * replacement set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

sealed interface ReplaceMusicInfoAction {
    data object Back : ReplaceMusicInfoAction

    /**
     * Selects which kind of music info is replaced, using the shared bridge enum.
     */
    data class SwitchType(
        val type: ReplaceMusicInfoType,
    ) : ReplaceMusicInfoAction

    data class OnQueryTextChange(
        val text: String,
    ) : ReplaceMusicInfoAction

    data class OnReplaceTextChange(
        val text: String,
    ) : ReplaceMusicInfoAction

    data object SearchAgain : ReplaceMusicInfoAction

    data object Preview : ReplaceMusicInfoAction

    data object CancelPreview : ReplaceMusicInfoAction

    data object Confirm : ReplaceMusicInfoAction

    /**
     * Carries the whole file item, not an index, to identify what to remove.
     */
    data class DeleteReplaceFile(
        val file: ReplaceMusicFileItem,
    ) : ReplaceMusicInfoAction
}

/*
 * Lists every action replace music info handling can receive; being sealed, an exhaustive when
 * over it must cover each subtype.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

sealed class ReplaceMusicInfoAction {
    data object Back : ReplaceMusicInfoAction()

    data object CancelPreview : ReplaceMusicInfoAction()

    /**
     * Carries the whole ReplaceFile, so equality between two such actions compares all four of its
     * fields.
     */
    data class DeleteReplaceFile(val file: ReplaceFile) : ReplaceMusicInfoAction()

    data class OnQueryTextChange(val text: String) : ReplaceMusicInfoAction()

    data class OnReplaceTextChange(val text: String) : ReplaceMusicInfoAction()

    data object Preview : ReplaceMusicInfoAction()

    data object Confirm : ReplaceMusicInfoAction()

    data object SearchAgain : ReplaceMusicInfoAction()

    data class SwitchType(val type: ReplaceMusicInfoType) : ReplaceMusicInfoAction()
}

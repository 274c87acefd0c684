/*
 * Enumerates one-off screen outcomes: empty-input validation, no matching files, and replacement
 * success or failure.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

sealed interface ReplaceMusicInfoEvent {
    data object QueryTextEmpty : ReplaceMusicInfoEvent

    data object ReplaceTextEmpty : ReplaceMusicInfoEvent

    data object NoMatchFiles : ReplaceMusicInfoEvent

    data object ReplaceSuccess : ReplaceMusicInfoEvent

    /**
     * Only the failure case carries data, a message string.
     */
    data class ReplaceFailed(
        val message: String,
    ) : ReplaceMusicInfoEvent
}

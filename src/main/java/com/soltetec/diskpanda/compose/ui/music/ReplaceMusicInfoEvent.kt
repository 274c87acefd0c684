/*
 * Four singleton event values: empty query text, empty replace text, no matching files, success.
 */
package com.soltetec.diskpanda.compose.ui.music

/**
 * Being sealed, a `when` expression over it must cover all four objects.
 */
sealed class ReplaceMusicInfoEvent {
    data object QueryTextEmpty : ReplaceMusicInfoEvent()

    data object ReplaceTextEmpty : ReplaceMusicInfoEvent()

    data object NoMatchFiles : ReplaceMusicInfoEvent()

    data object ReplaceSuccess : ReplaceMusicInfoEvent()
}

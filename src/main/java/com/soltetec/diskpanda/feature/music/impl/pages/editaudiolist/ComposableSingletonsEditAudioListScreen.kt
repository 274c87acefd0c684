/*
 * Supplies an empty RowScope composable for a swipe-to-dismiss slot, and preview content that
 * renders EditAudioListScreen with fixed sample text, one sample item and no-op callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem

/** Empty content for a SwipeToDismissBox slot. */
@Composable
internal fun RowScope.swipeToDismissContent() {
}

@Composable
internal fun editAudioListPreviewContent() {
    // All arguments are positional, so they bind by EditAudioListScreen's and EditAudioListItem's
    // parameter order and must follow any change to it.
    EditAudioListScreen(
        "My Playlist",
        { },
        "Description",
        { },
        "",
        listOf(
            EditAudioListItem(
                "1",
                "",
                "Track",
                "3:20",
                "1",
                "Track",
                "",
                200L,
                1024L,
            ),
        ),
        false,
        { },
        { },
        { },
        { },
        { },
        { _, _ -> },
        { },
    )
}

/*
 * Holds one stored composable lambda that renders AlbumItem with fixed sample arguments, no-op
 * callbacks, a 120 dp width and an "Uploading 5" label.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAlbumItemKt {
    internal val albumItemSample: @Composable () -> Unit = {
        AlbumItem(
            "",
            "Album",
            20L,
            10L,
            {},
            Modifier.width(120.dp),
            "Uploading 5"
        )
    }
}

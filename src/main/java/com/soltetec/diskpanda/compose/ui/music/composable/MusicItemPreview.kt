/*
 * Shows MusicItem in the IDE preview on a black background, using placeholder text, an EMPTY share
 * type and a no-op click handler.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.compose.util.FileShareType

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF000000)
fun previewMusicItem() {
    MusicItem(
        "name",
        FileShareType.EMPTY,
        "",
        "artiest",
        "album",
        1,
        false,
        0,
        { }
    )
}

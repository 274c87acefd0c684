/*
 * Builds one 200 dp trailer cell for a lazy list by index. The trailer at that position supplies
 * its image, or an empty string when null, and the cell wires two separate callbacks:
 * TrailerItem's own onClick forwards to youtubeClick, while the clickable modifier around it
 * forwards to itemClick.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class TrailerListItem(
    private val items: List<com.soltetec.diskpanda.model.Trailer>,
    private val youtubeClick: (com.soltetec.diskpanda.model.Trailer) -> Unit,
    private val itemClick: (com.soltetec.diskpanda.model.Trailer) -> Unit
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Both callbacks receive the same trailer object.
        TrailerItem(
            image = item.img ?: "",
            onClick = {
                youtubeClick(item)
            },
            modifier = Modifier
                .width(200.dp)
                .clickable {
                    itemClick(item)
                },
        )
    }
}

/*
 * Draws one season cell in a lazy grid and marks it selected when it equals currSeason; a click
 * reports the season first and then dismisses.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

//content: season

class SeasonSelectIntItem(
    private val items: List<Int>,
    private val currSeason: Int,
    private val itemClick: (Int) -> Unit,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    operator fun invoke(pre: LazyGridItemScope, p: Int) {
        val sea = items[p]
        val selected = currSeason == sea
        // Keying remember on both callbacks and the season keeps the same click lambda across
        // recompositions until one of them changes.
        SelectItem(selected,  sea.toString(), Modifier.clickable(onClick = remember(itemClick, sea, onDismissRequest) {
            {
                itemClick.invoke(sea)
                onDismissRequest.invoke()
            }
        }))
    }
}

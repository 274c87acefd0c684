/*
 * Draws one season cell from a text label in a lazy grid and marks it selected when the label
 * matches currSeason as text; a click passes the label as a number and then dismisses.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

//content: season

class SeasonSelectStringItem(
    private val items: List<String>,
    private val currSeason: Int,
    private val itemClick: (Int) -> Unit,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    operator fun invoke(pre: LazyGridItemScope, p: Int){
        val sea = items[p]
        // The check compares text, so a label "01" does not match season 1, because 1 becomes "1".
        val selected = currSeason.toString() == sea
        SelectItem(selected,  sea, Modifier.clickable(onClick = remember(itemClick, sea, onDismissRequest) {
            {
                // toInt() throws NumberFormatException if the label is not a plain integer.
                itemClick.invoke(sea.toInt())
                onDismissRequest.invoke()
            }
        }))
    }
}

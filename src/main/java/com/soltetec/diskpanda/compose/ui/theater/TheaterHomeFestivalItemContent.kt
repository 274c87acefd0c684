/*
 * Renders one festival entry of a lazy row. The index picks a festival from the list, and its
 * image is drawn at a fixed 160 by 88 dp. A tap passes that festival and the owning home item to
 * the callback.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival

class TheaterHomeFestivalItemContent(
    private val items: List<MediaFestival>,
    private val festivalClick: (MediaFestival, BaseTheaterHomeItem) -> Unit,
    private val homeItem: BaseTheaterHomeItem
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list's item count must not exceed items.size, or get throws for the extra
        // indices.
        val thisItem = items.get(index)
        MediaFestival(imgUrl = thisItem.img,
            modifier = Modifier
                .size(width = 160.dp, height = 88.dp)
                .clickable(onClick = { festivalClick(thisItem, homeItem) }))
    }
}

package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.TheaterHomeFestivalItem

private class FestivalClick(
    private val festivalClick: (MediaFestival, TheaterHomeFestivalItem) -> Unit,
    private val item: MediaFestival,
    private val homeItem: BaseTheaterHomeItem,
) : () -> Unit {
    override fun invoke() {
        // The home item is passed through unchecked; the caller only builds this for festival rows.
        @Suppress("UNCHECKED_CAST")
        (festivalClick as (MediaFestival, BaseTheaterHomeItem) -> Unit)(item, homeItem)
    }

}

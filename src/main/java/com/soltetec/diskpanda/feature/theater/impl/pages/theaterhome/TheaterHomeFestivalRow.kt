package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto

/** Items of a festival row: one poster per festival, a click reports the festival and its section. */
internal fun TheaterHomeItemDto.festivalRowItems(
    festivalClick: (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit,
    scope: LazyListScope,
) {
    val homeItem = this as TheaterHomeFestivalDto
    scope.items(homeItem.list) {
        FestivalPoster(it.img, Modifier.clickable { festivalClick(homeItem, it) })
    }
}

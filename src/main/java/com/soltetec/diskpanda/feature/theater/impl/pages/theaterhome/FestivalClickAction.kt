/*
 * Binds a festival entry and its home section to a click callback, so invoking the object with no
 * arguments forwards both of them to that callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto

internal class FestivalClickAction(
    private val festivalClick: (TheaterHomeFestivalEntryDto, TheaterHomeItemDto) -> Unit,
    private val item: TheaterHomeFestivalEntryDto,
    private val homeItem: TheaterHomeItemDto,
) : () -> Unit {
    override fun invoke() = festivalClick(item, homeItem)
}

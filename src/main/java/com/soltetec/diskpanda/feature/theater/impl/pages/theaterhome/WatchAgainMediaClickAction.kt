/*
 * Binds a media item and its watch-again section to a two-argument click callback and exposes them
 * as a no-argument action.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto

internal class WatchAgainMediaClickAction(
    private val mediaClick: (TheaterHomeImdbDto, String) -> Unit,
    private val item: TheaterHomeImdbDto,
    private val homeItem: TheaterHomeItemDto,
) : () -> Unit {
    /**
     * The section's title becomes the second argument, and the cast throws if homeItem is not a
     * TheaterHomeWatchAgainDto.
     */
    override fun invoke() =
        mediaClick(
            item,
            (homeItem as TheaterHomeWatchAgainDto).title,
        )
}

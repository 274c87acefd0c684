/*
 * Captures one recent item so that invoking the action with no arguments passes it to the recent
 * click callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto

internal class RecentItemClickAction(
    private val recentClick: (TheaterHomeImdbDto) -> Unit,
    private val item: TheaterHomeImdbDto,
) : () -> Unit {
    override fun invoke() = recentClick(item)
}

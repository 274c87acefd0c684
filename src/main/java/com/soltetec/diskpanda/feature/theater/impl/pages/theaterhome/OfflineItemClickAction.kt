/*
 * Captures one offline media entry so that invoking the action with no arguments passes it to the
 * offline click callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto

internal class OfflineItemClickAction(
    private val offlineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    private val item: TheaterHomeOfflineMediaDto,
) : () -> Unit {
    override fun invoke() = offlineClick(item)
}

/*
 * Binds one station item to the more-click callback as a no-argument action that always forwards
 * that item, with no error check.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

internal class MusicStationMoreClickA(
    private val moreClick: (MusicStationFileItem) -> Unit,
    private val item: MusicStationFileItem,
) : () -> Unit {
    override fun invoke() {
        val moreClick = moreClick
        val item = item
        moreClick(item)
    }
}

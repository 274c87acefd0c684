/*
 * Holds the more callback and one item, and calls the callback with that item each time it is
 * invoked, whatever its error flag.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

internal class MusicStationMoreClickB(
    private val moreClick: (MusicStationFileItem) -> Unit,
    private val item: MusicStationFileItem,
) : () -> Unit {
    override fun invoke() {
        val moreClick = moreClick
        val item = item
        moreClick(item)
    }
}

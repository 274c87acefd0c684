/*
 * Wraps one station item and its file-click callback as a no-argument action, and forwards the
 * item only when its error field is not 1.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

internal class MusicStationFileClickA(
    private val item: MusicStationFileItem,
    private val fileItemClick: (MusicStationFileItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val item = item
        // Items marked with an error are not opened
        if (item.error == 1) return
        val fileItemClick = fileItemClick
        val item1 = item
        fileItemClick(item1)
    }
}

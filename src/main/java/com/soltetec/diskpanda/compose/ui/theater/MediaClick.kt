/*
 * Forwards a tap on a media row to the callback with the row's info and title.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.model.IMDBInfo

private class MediaClick(
    private val mediaClick: (IMDBInfo, String) -> Unit,
    private val item: IMDBInfo,
    private val homeItem: BaseTheaterHomeItem
) : () -> Unit {
    override fun invoke() {
        // homeItem must be a TheaterHomeMediaItem, or the cast throws ClassCastException.
        mediaClick(item, (homeItem as TheaterHomeMediaItem).title)
    }
}

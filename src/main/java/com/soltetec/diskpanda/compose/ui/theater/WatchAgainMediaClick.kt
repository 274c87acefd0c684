/*
 * Forwards a tap to the media callback with the entry and the title of its watch-again home item.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.model.IMDBInfo

internal class WatchAgainMediaClick(
    private val mediaClick: (IMDBInfo, String) -> Unit,
    private val item: IMDBInfo,
    private val homeItem: BaseTheaterHomeItem
) : () -> Unit {
    override fun invoke() {
        // homeItem must be a TheaterHomeWatchAgainItem, or the cast throws ClassCastException.
        mediaClick(item, (homeItem as TheaterHomeWatchAgainItem).title)
    }

}

/*
 * Forwards a tap to the media callback with the entry and the title of its recent home item.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.model.IMDBInfo

internal class RecentMediaClick(
    private val mediaClick: (IMDBInfo, String) -> Unit,
    private val item: IMDBInfo,
    private val homeItem: BaseTheaterHomeItem
) : () -> Unit {
    override fun invoke() {
        // homeItem must be a TheaterHomeRecentItem, or the cast throws ClassCastException.
        mediaClick(item, (homeItem as TheaterHomeRecentItem).title)
    }

}

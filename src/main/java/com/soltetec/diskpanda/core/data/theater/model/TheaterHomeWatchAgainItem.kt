/*
 * A titled theater home row of IMDBInfo entries, of the WATCH_AGAIN type by default.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * Same parameter order as the recent row: keep the default type by naming list and title.
 */
class TheaterHomeWatchAgainItem(override val total: Int, override val haveMore: Boolean, override val type: TheaterHomeType=TheaterHomeType.WATCH_AGAIN, val list: List<IMDBInfo>, val title:String): BaseTheaterHomeItem(type, total,haveMore) {
}

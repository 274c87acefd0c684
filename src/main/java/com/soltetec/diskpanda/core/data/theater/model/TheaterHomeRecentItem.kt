/*
 * A titled theater home row of IMDBInfo entries, of the RECENT type by default.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * type sits third here, so list and title must be named if type is left to its default.
 */
class TheaterHomeRecentItem(override val total: Int, override val haveMore: Boolean, override val type: TheaterHomeType=TheaterHomeType.RECENT, val list: List<IMDBInfo>, val title:String): BaseTheaterHomeItem(type, total,haveMore) {
}

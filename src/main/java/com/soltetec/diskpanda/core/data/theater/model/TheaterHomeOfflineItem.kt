/*
 * A titled theater home row of offline media entries, on top of the shared row fields.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * type defaults to OFFLINE; skipping it requires naming total and the later arguments.
 */
class TheaterHomeOfflineItem(override val type: TheaterHomeType = TheaterHomeType.OFFLINE, override val total: Int,
                             override val haveMore:Boolean,val list: List<TheaterHomeOfflineMedia>
,val title:String):BaseTheaterHomeItem(type,total,haveMore) {
}

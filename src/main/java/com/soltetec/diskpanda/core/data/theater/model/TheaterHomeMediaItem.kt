/*
 * A titled theater home row of IMDBInfo entries, on top of the shared row fields.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * type defaults to MEDIA; to omit it, pass total and the other arguments by name.
 */
class TheaterHomeMediaItem(override val type: TheaterHomeType = TheaterHomeType.MEDIA, override val total: Int
                      ,override val haveMore: Boolean,val list: List<IMDBInfo>,val title:String): BaseTheaterHomeItem(type, total
    ,haveMore){
}

/*
 * A theater home row listing festivals, with an extra serviceType string alongside the shared row
 * fields.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.model.MediaFestival

/**
 * type defaults to FESTIVAL_AWARDS, but because total follows it, callers who omit type must pass
 * later arguments by name.
 */
class TheaterHomeFestivalItem(override val type: TheaterHomeType = TheaterHomeType.FESTIVAL_AWARDS, override val total: Int
                              ,override val haveMore: Boolean,val serviceType:String,val list: List<MediaFestival>): BaseTheaterHomeItem(type, total
    ,haveMore){
}

/*
 * A titled row header with a serviceType string and no list of entries.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.model.TheaterHomeType

/**
 * Unlike the list rows, type has no default and must always be supplied.
 */
class TheaterHomeTitleItem(override val type: TheaterHomeType, override val total: Int, override val haveMore: Boolean, val serviceType:String, val title:String): BaseTheaterHomeItem(type, total,haveMore) {
}

/*
 * Base for theater home rows; its open properties let each subclass redeclare type, total and
 * haveMore in its own constructor.
 */
package com.soltetec.diskpanda.core.data.theater.model

import com.soltetec.diskpanda.core.data.recommend.RecommendHomeItem
import com.soltetec.diskpanda.core.model.TheaterHomeType

open class BaseTheaterHomeItem(open val type: TheaterHomeType,open val total: Int,open val haveMore:Boolean):
    RecommendHomeItem {
}

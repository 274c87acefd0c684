/*
 * Holds a titled list of IMDBInfo entries and passes type, which defaults to RECENT, along with
 * total and haveMore, to BaseTheaterHomeItem.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.model.IMDBInfo

@Immutable
class TheaterHomeRecentItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: TheaterHomeType = TheaterHomeType.RECENT,
    val list: ImmutableList<IMDBInfo>,
    val title: String,
) : BaseTheaterHomeItem(type, total, haveMore)

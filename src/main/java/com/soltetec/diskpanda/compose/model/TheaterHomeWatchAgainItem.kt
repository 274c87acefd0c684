/*
 * Has the same shape as TheaterHomeRecentItem, a titled IMDBInfo list, but type defaults to
 * WATCH_AGAIN before it reaches BaseTheaterHomeItem with total and haveMore.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.model.IMDBInfo

@Immutable
class TheaterHomeWatchAgainItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: TheaterHomeType = TheaterHomeType.WATCH_AGAIN,
    val list: ImmutableList<IMDBInfo>,
    val title: String,
) : BaseTheaterHomeItem(type, total, haveMore)

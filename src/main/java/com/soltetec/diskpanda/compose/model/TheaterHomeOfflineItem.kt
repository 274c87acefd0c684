/*
 * Theater home section of titled OfflineMediaInfo entries, with type OFFLINE by default; type,
 * total and haveMore override the base properties and go to BaseTheaterHomeItem, so both report
 * the same values.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaInfo

@Immutable
class TheaterHomeOfflineItem(
    override val type: TheaterHomeType = TheaterHomeType.OFFLINE,
    override val total: Int,
    override val haveMore: Boolean,
    val list: ImmutableList<OfflineMediaInfo>,
    val title: String
) : BaseTheaterHomeItem(type, total, haveMore)

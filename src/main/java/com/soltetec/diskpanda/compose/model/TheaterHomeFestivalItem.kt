/*
 * Theater home section of festival or award entries, with type FESTIVAL_AWARDS by default; the
 * @Immutable promise to Compose rests on the Guava ImmutableList and read-only fields.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList

@Immutable
class TheaterHomeFestivalItem(
    override val type: TheaterHomeType = TheaterHomeType.FESTIVAL_AWARDS,
    override val total: Int,
    override val haveMore: Boolean,
    val serviceType: String,
    val list: ImmutableList<MediaFestival>,
) : BaseTheaterHomeItem(type, total, haveMore)

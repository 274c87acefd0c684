/*
 * Theater home section of titled IMDBInfo entries, with type MEDIA by default; the overriding
 * type, total and haveMore are also handed to the BaseTheaterHomeItem constructor.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.model.IMDBInfo

@Immutable
class TheaterHomeMediaItem(
    override val type: TheaterHomeType = TheaterHomeType.MEDIA,
    override val total: Int,
    override val haveMore: Boolean,
    val list: ImmutableList<IMDBInfo>,
    val title: String
) : BaseTheaterHomeItem(type, total, haveMore)

/*
 * Holds a titled section of RecentDataGroup entries with type defaulting to RECENT; as a plain
 * class, instances compare equal only by identity.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

@Immutable
class MusicHomeRecentItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val list: List<RecentDataGroup>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)

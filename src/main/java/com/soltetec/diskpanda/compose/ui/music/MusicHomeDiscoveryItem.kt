/*
 * Holds the discovery section; as a data class, equals, hashCode and copy cover the list and the
 * shared fields.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

@Immutable
data class MusicHomeDiscoveryItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.DISCOVERY,
    override val serviceType: String,
    val list: List<MusicDiscoveryData>
) : BaseMusicHomeItem(type, serviceType, total, haveMore)

/*
 * Music home section holding a titled album list. Its total, haveMore, type (default NEW_ADDED)
 * and serviceType are passed on to BaseMusicHomeItem.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable

@Immutable
class MusicHomeAlbumsItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list: List<MusicAlbum>,
    val title:String,
) : BaseMusicHomeItem(type,serviceType,total,haveMore)

/*
 * Holds a tag section header carrying its title, a dataType string and the MusicBrowseTag list
 * shown with it.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicBrowseTag
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * No parameter has a default, so type must be given explicitly, and the four shared fields go to
 * BaseMusicHomeItem.
 */
class MusicHomeTagTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val dataType: String,
    val tags: List<MusicBrowseTag>
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)

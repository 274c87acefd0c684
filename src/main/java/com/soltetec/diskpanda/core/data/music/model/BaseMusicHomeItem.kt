/*
 * An open, reusable implementation of MusicHomeItem that holds the four interface properties as
 * plain constructor values.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.core.data.music.repository.MusicHomeItem
import com.soltetec.diskpanda.model.MusicHomeType

open class BaseMusicHomeItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean
) : MusicHomeItem

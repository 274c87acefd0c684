/*
 * Open base class for a music home entry: type, service, total count and a more-available flag. It
 * is marked immutable for Compose.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.MusicHomeType

@Immutable
open class BaseMusicHomeItem(
    open val type: MusicHomeType,
    open val serviceType: String,
    open val total: Int,
    open val haveMore: Boolean
)

/*
 * Holds a titled section with a flat FilePreviewModel list; type defaults to RECENT, and the
 * shared fields are forwarded to BaseMusicHomeItem.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
class MusicHomeNormalItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val list: List<FilePreviewModel>,
    val title: String
) : BaseMusicHomeItem(type, serviceType, total, haveMore)

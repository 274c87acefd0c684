/*
 * Holds a recommendation header with dataType, title, thumb, one FilePreviewModel and its
 * fileList; no parameter has a default, so callers must supply type and every field.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.MusicHomeType
import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
class MusicHomeRecommendTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val dataType: String,
    val title: String,
    val thumb: String,
    val file: FilePreviewModel,
    val fileList: List<FilePreviewModel>
) : BaseMusicHomeItem(type, serviceType, total, haveMore)

package com.soltetec.diskpanda.view.fragment

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.TimeUtils

/**
 * The play-time label of a row: the item's last play time, scaled by [scale] to milliseconds
 * (1000 for a time in seconds), formatted by [timeUtils]. Only for items that have video progress.
 */
internal fun formatPlayTime(item: FilePreviewModel, scale: Long, timeUtils: TimeUtils, context: Context?): String {
    return timeUtils.formatPlayTime(context, item.video_progress!!.last_time * scale)
}

package com.soltetec.diskpanda.view.fragment

import android.widget.TextView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.visible

/**
 * Row helpers of the file lists. The quality label shows the item's quality as is, like the
 * other file lists do; callers only use it for videos with a non-blank quality.
 */
internal fun TextView.bindQualityView(item: FilePreviewModel, commonUtils: CommonUtils) {
    visible()
    text = item.quality
}

internal fun setQualityText(view: TextView, item: FilePreviewModel, commonUtils: CommonUtils) {
    view.bindQualityView(item, commonUtils)
}

/**
 * Watched percentage of a video row: [seconds] played against the item's runtime, as the text
 * TimeUtils.calPercent gives ("0" when nothing counts yet). Only for items with video progress.
 */
internal fun calcProgressPercent(item: FilePreviewModel, timeUtils: TimeUtils, seconds: Int): String {
    return timeUtils.calPercent(seconds, item.video_progress!!.runtime)
}

internal fun progressPercentText(item: FilePreviewModel, timeUtils: TimeUtils, seconds: Int): String {
    return calcProgressPercent(item, timeUtils, seconds)
}

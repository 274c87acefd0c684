/*
 * Supplies the channel page's time and count labels and forwards follow changes, mostly by
 * delegating to shared core.common helpers. Article times get a relative label. A time within
 * today's local day shows the localized "today" word plus hour and minute, and a time within the
 * previous day shows "yesterday" plus hour and minute. Any other time, including a future time
 * past today, falls to formatTime2. Day bounds are recomputed from the default Calendar on every
 * call, so labels change at local midnight and follow time zone changes.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatCompactCount
import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfilePlatformPort
import java.util.Calendar
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 频道页通用平台能力实现，统一处理时间格式化、数量格式化与关注变更桥接。
 */
class ChannelProfilePlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val followNotifier: ChannelProfileFollowNotifier
) : ChannelProfilePlatformPort {

    override fun formatArticleTimeLabel(millis: Long): String = formatArticleTimeImpl(millis)

    override fun formatCount(count: Int): String = formatCompactCount(count)

    /**
     * Recharge and expiry labels share formatTime3, so changing that format changes both.
     */
    override fun formatNextRechargeTime(millis: Long): String = formatTime3(millis)

    override fun formatExpiredOnTime(millis: Long): String = formatTime3(millis)

    override fun notifyFollowChanged() {
        followNotifier.notifyFollowChanged()
    }

    /**
     * isToday must be tested before isYesterday; a time matching neither range, whether older or
     * later than today's end, is formatted by formatTime2.
     */
    private fun formatArticleTimeImpl(millis: Long): String =
        when {
            isToday(millis) -> "${context.getString(R.string.today)} ${formatHm(millis)}"
            isYesterday(millis) -> "${context.getString(R.string.yesterday)} ${formatHm(millis)}"
            else -> millis.formatTime2()
        }

    /**
     * Truncates the current instant to local midnight, e.g. 15:42:10.500 becomes 00:00:00.000 on
     * the same day; every field below the day must be zeroed or the range would start mid-day.
     */
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    private fun isToday(millis: Long): Boolean {
        val weeOfToday = getWeeOfToday()
        // Today's range spans exactly DAY_MS from midnight, while isYesterday steps back one
        // calendar day.
        return millis >= weeOfToday && millis < weeOfToday + DAY_MS
    }

    /**
     * Matches the previous local calendar day as a half-open range, across year boundaries too.
     * isToday is checked first by the caller.
     */
    private fun isYesterday(millis: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = getWeeOfToday()
        val todayStart = cal.timeInMillis
        cal.add(Calendar.DAY_OF_YEAR, -1)
        return millis >= cal.timeInMillis && millis < todayStart
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
         */
        const val DAY_MS = 24L * 60L * 60L * 1000L
    }
}

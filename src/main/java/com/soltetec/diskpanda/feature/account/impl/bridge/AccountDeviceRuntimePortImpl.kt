/*
 * Supplies the account feature with a device id and a set of time formatters. Some formatters
 * forward to shared helpers in core.common. The "ago" and recent-file formatters are built here
 * from Joda-Time differences, java.util.Calendar day bounds and localized strings read through the
 * application Context. Every calculation uses the default time zone and the clock at call time, so
 * results shift as time passes.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Seconds
import java.util.Calendar
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountDeviceRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val febBoxNetworkEnvironment: FebBoxNetworkEnvironment,
) : AccountDeviceRuntimePort {

    /**
     * Read on each access rather than cached, so it returns whatever openUdid gives at that
     * moment.
     */
    override val currentDeviceId: String get() = febBoxNetworkEnvironment.openUdid()

    override fun formatFileTime(millis: Long): String = formatRelativeFileTime(millis)

    /**
     * Fully qualified so the call reaches the top-level core.common function instead of recursing
     * into this override of the same name.
     */
    override fun formatTime3(millis: Long): String = com.soltetec.diskpanda.core.common.formatTime3(millis)

    override fun formatTime4(millis: Long): String = com.soltetec.diskpanda.core.common.formatTime4(millis)

    override fun formatAgoTime(millis: Long): String = formatAgoTimeImpl(context, millis)

    override fun formatRecentFileTime(millis: Long): String = formatRecentFileTimeImpl(context, millis)

    override val unknownLabel: String get() = context.getString(R.string.unknown)

    /**
     * Builds a relative label from whole-unit differences between millis and now. Each Joda
     * "between" call truncates, so 90 seconds ago gives agoSecond 90 and agoMinute 1, which
     * produces "1" followed by the minutes_ago text.
     */
    private fun formatAgoTimeImpl(context: Context, millis: Long): String {
        val nowDateTime = LocalDateTime().toDateTime()
        val agoDateTime = LocalDateTime(millis).toDateTime()
        // A time ahead of the current clock gets an absolute date-time string instead of a
        // negative relative one.
        if (agoDateTime.millis > nowDateTime.millis) {
            return agoDateTime.toString("MMM dd,yyyy HH:mm:ss")
        }
        val agoSecond = Seconds.secondsBetween(agoDateTime, nowDateTime).seconds
        val agoMinute = Minutes.minutesBetween(agoDateTime, nowDateTime).minutes
        val agoHour = Hours.hoursBetween(agoDateTime, nowDateTime).hours
        val agoDay = Days.daysBetween(agoDateTime, nowDateTime).days
        // Checked from the smallest unit upward: under 5 seconds is "just now", then seconds under
        // a minute, minutes under an hour, hours under a day, and days up to and including 10.
        // Exactly 10 days ago still prints "10" plus days_ago, while 11 days falls through to the
        // absolute date.
        return if (agoSecond < 5) {
            context.getString(R.string.just_now)
        } else if (agoSecond < 60) {
            "$agoSecond${context.getString(R.string.seconds_ago)}"
        } else if (agoMinute < 60) {
            "$agoMinute${context.getString(R.string.minutes_ago)}"
        } else if (agoHour < 24) {
            "$agoHour${context.getString(R.string.hours_ago)}"
        } else if (agoDay <= 10) {
            "$agoDay${context.getString(R.string.days_ago)}"
        } else {
            // Past the 10-day window the label drops the time of day and keeps only month, day and
            // year.
            agoDateTime.toString("MMM dd, yyyy")
        }
    }

    /**
     * Today is checked before yesterday, and anything older falls back to formatTime2's absolute
     * format.
     */
    private fun formatRecentFileTimeImpl(context: Context, millis: Long): String {
        return when {
            isToday(millis) -> context.getString(R.string.today)
            isYesterday(millis) -> context.getString(R.string.yesterday)
            else -> formatTime2(millis)
        }
    }

    /**
     * Returns local midnight of the current day in epoch millis by zeroing the time fields of a
     * Calendar set to now in the default zone.
     */
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time.time
    }

    private fun isToday(millis: Long): Boolean {
        val todayStartMilli = getWeeOfToday()
        // Treats today as a 24-hour half-open window starting at local midnight: midnight plus
        // 86_399_999 ms counts as today, plus 86_400_000 ms does not.
        val dayInMilliSeconds = 86400000L
        return if (millis >= todayStartMilli && millis < todayStartMilli + dayInMilliSeconds) {
            true
        } else {
            false
        }
    }

    /**
     * Matches the previous local calendar day as a half-open range. isToday is checked first,
     * so today never reaches this.
     */
    private fun isYesterday(millis: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = getWeeOfToday()
        val todayStart = cal.timeInMillis
        // Calendar.add rolls over month and year boundaries, so on January 1 yesterdayStart lands
        // on the last day of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayStart = cal.timeInMillis
        return if (millis >= yesterdayStart && millis < todayStart) {
            true
        } else {
            false
        }
    }

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}

package com.soltetec.diskpanda.core.common

import android.content.Context
import com.android.resources.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Text for times and durations shown in lists and detail screens. Every time argument is in
 * milliseconds since the epoch, every duration in milliseconds.
 */
object TimeUtils {

    /** Play position or duration as "H:MM:SS", or "MM:SS" under an hour. */
    @JvmStatic
    fun stringForTime(timeMs: Long): String = com.soltetec.diskpanda.core.common.stringForTime(timeMs)

    @JvmStatic
    fun stringForTime(timeMs: Int): String = stringForTime(timeMs.toLong())

    @JvmStatic
    fun formatTime(ms: Long, pattern: String): String = com.soltetec.diskpanda.core.common.formatTime(ms, pattern)

    /** "MMM dd, yyyy". */
    @JvmStatic
    fun formatTime2(ms: Long): String = com.soltetec.diskpanda.core.common.formatTime2(ms)

    /** "MMM dd, yyyy". */
    @JvmStatic
    fun formatTime3(ms: Long): String = com.soltetec.diskpanda.core.common.formatTime3(ms)

    /** "MMM dd,yyyy HH:mm". */
    @JvmStatic
    fun formatTime4(ms: Long): String = com.soltetec.diskpanda.core.common.formatTime4(ms)

    /** "HH:mm". */
    @JvmStatic
    fun formatHm(ms: Long): String = com.soltetec.diskpanda.core.common.formatHm(ms)

    /** A file's modification time in the file lists: "MMM dd,yyyy HH:mm". */
    @JvmStatic
    fun formatFileTime(ms: Long): String = formatTime(ms, "MMM dd,yyyy HH:mm")

    /**
     * Time since [ms] in the largest fitting unit: "just now", then seconds, minutes, hours, days,
     * months and years ago. A time in a later year than now is shown as a date.
     */
    @JvmStatic
    fun formatAgoTime(context: Context?, ms: Long): String {
        val now = System.currentTimeMillis()
        if (yearOf(ms) > yearOf(now)) return formatTime(ms, "MMM dd,yyyy HH:mm:ss")
        val diff = (now - ms).coerceAtLeast(0)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        val months = monthsBetween(ms, now)
        val years = months / 12
        return when {
            seconds < 5 -> str(context, R.string.just_now)
            seconds < 60 -> "$seconds${str(context, R.string.seconds_ago)}"
            minutes < 60 -> "$minutes${str(context, R.string.minutes_ago)}"
            days < 1 -> "$hours${str(context, R.string.hours_ago)}"
            months < 1 -> "$days${str(context, R.string.days_ago)}"
            years < 1 -> "$months${str(context, R.string.month_ago)}"
            else -> "$years${str(context, R.string.year_ago)}"
        }
    }

    /** Like [formatAgoTime], with the long forms for seconds and minutes. */
    @JvmStatic
    fun formatAgoTimeFull(context: Context?, ms: Long): String {
        val diff = (System.currentTimeMillis() - ms).coerceAtLeast(0)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        return when {
            seconds < 5 -> str(context, R.string.just_now)
            seconds < 60 -> "$seconds${str(context, R.string.seconds_ago_full)}"
            minutes < 60 -> "$minutes${str(context, R.string.minutes_ago_full)}"
            else -> formatAgoTime(context, ms)
        }
    }

    /** When a video was last played; same wording as [formatAgoTime]. */
    @JvmStatic
    fun formatPlayTime(context: Context?, ms: Long): String = formatAgoTime(context, ms)

    /**
     * Times in the recent list: relative within today, "yesterday", then the date.
     */
    @JvmStatic
    fun formatRecentFileTime(context: Context?, ms: Long): String {
        val now = System.currentTimeMillis()
        return when {
            isSameDay(ms, now) -> formatAgoTime(context, ms)
            isSameDay(ms, now - TimeUnit.DAYS.toMillis(1)) -> str(context, R.string.yesterday)
            else -> formatTime3(ms)
        }
    }

    /**
     * Times of channel articles: a moment ago, a few minutes ago, half an hour ago, within an hour,
     * many hours ago (today), yesterday, then the date.
     */
    @JvmStatic
    fun formatArticleTime(context: Context?, ms: Long): String {
        val now = System.currentTimeMillis()
        val minutes = TimeUnit.MILLISECONDS.toMinutes((now - ms).coerceAtLeast(0))
        return when {
            minutes < 1 -> str(context, R.string.a_moment_ago)
            minutes < 30 -> str(context, R.string.a_few_minutes_ago)
            minutes < 45 -> str(context, R.string.half_an_hour_ago)
            minutes < 60 -> str(context, R.string.within_an_hour)
            isSameDay(ms, now) -> str(context, R.string.many_hours_ago)
            isSameDay(ms, now - TimeUnit.DAYS.toMillis(1)) -> str(context, R.string.yesterday)
            else -> formatTime3(ms)
        }
    }

    /** Separators in a chat: "HH:mm" today, "yesterday HH:mm", else the full date and time. */
    @JvmStatic
    fun formatChatTime(context: Context?, ms: Long): String {
        val now = System.currentTimeMillis()
        return when {
            isSameDay(ms, now) -> formatHm(ms)
            isSameDay(ms, now - TimeUnit.DAYS.toMillis(1)) -> "${str(context, R.string.yesterday)} ${formatHm(ms)}"
            else -> formatTime4(ms)
        }
    }

    /**
     * Time left until [ms] in its largest whole unit ("3 days", "5 hour"...), or "expired".
     */
    @JvmStatic
    fun getTimeLeft(context: Context?, ms: Long): String {
        val left = ms - System.currentTimeMillis()
        val days = TimeUnit.MILLISECONDS.toDays(left)
        val hours = TimeUnit.MILLISECONDS.toHours(left)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(left)
        return when {
            days > 0 -> "$days ${str(context, R.string.days)}"
            hours > 0 -> "$hours ${str(context, R.string.hour)}"
            minutes > 0 -> "$minutes ${str(context, R.string.minute)}"
            seconds > 0 -> "$seconds ${str(context, R.string.seconds)}"
            else -> str(context, R.string.expired)
        }
    }

    /**
     * A duration as days, hours and minutes ("1day01hour01minute"), hours and minutes, or
     * minutes; seconds are dropped.
     */
    @JvmStatic
    fun stringMinuteTime(context: Context?, timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val days = totalSeconds / 86400
        val rest = totalSeconds - days * 86400
        val hours = rest / 3600
        val minutes = rest / 60 % 60
        val formatter = Formatter(StringBuilder(), Locale.getDefault())
        val day = str(context, R.string.day)
        val hour = str(context, R.string.hour)
        val minute = str(context, R.string.minute)
        return when {
            days > 0 -> formatter.format("%d%s%02d%s%02d%s", days, day, hours, hour, minutes, minute)
            hours > 0 -> formatter.format("%d%s%02d%s", hours, hour, minutes, minute)
            else -> formatter.format("%02d%s", minutes, minute)
        }.toString()
    }

    /** A playing time length, as [stringForTime]. */
    @JvmStatic
    fun getAudioDuration(durationMs: Long): String = stringForTime(durationMs)

    @JvmStatic
    fun calPercent(progress: Int, total: Int): String = com.soltetec.diskpanda.core.common.calPercent(progress, total)

    @JvmStatic
    fun calPercent(progress: Long, total: Long): String = com.soltetec.diskpanda.core.common.calPercent(progress, total)

    /** Percent without a 100 cap, e.g. storage used over the quota. */
    @JvmStatic
    fun calPercentCanOver(progress: Long, total: Long): String =
        com.soltetec.diskpanda.core.common.calPercentCanOver(progress, total)

    /** Percent of [seconds] in [runtime], "0" when the runtime is unknown. */
    @JvmStatic
    fun getProgressPercent(seconds: Int, runtime: Int): String =
        if (runtime > 0) calPercent(seconds, runtime) else "0"

    private fun str(context: Context?, resId: Int): String =
        (context ?: com.blankj.utilcode.util.Utils.getApp()).getString(resId)

    private fun yearOf(ms: Long): Int = Calendar.getInstance().apply { timeInMillis = ms }.get(Calendar.YEAR)

    private fun monthsBetween(from: Long, to: Long): Long {
        val a = Calendar.getInstance().apply { timeInMillis = from }
        val b = Calendar.getInstance().apply { timeInMillis = to }
        var months = (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12L + (b.get(Calendar.MONTH) - a.get(Calendar.MONTH))
        // A month only counts once its day of month (and time) is reached again.
        a.add(Calendar.MONTH, months.toInt())
        if (a.after(b)) months--
        return months.coerceAtLeast(0)
    }

    private fun isSameDay(a: Long, b: Long): Boolean {
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return fmt.format(Date(a)) == fmt.format(Date(b))
    }
}

/*
 * Static Java-callable entry points for time, duration and percent text; all but the last method
 * forward their arguments unchanged to the core TimeUtils method of the same name, and
 * progressPercent adds a null check before delegating to getProgressPercent.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.core.common.TimeUtils as CoreTimeUtils

/**
 * Text for times and durations. Times are milliseconds since the epoch, durations milliseconds;
 * the formatting itself is done by the core TimeUtils.
 */
object TimeUtils {

    /**
     * The Long and Int overloads each forward to the core overload of the same parameter type, so
     * an Int argument is not widened here.
     */
    @JvmStatic
    fun stringForTime(timeMs: Long): String = CoreTimeUtils.stringForTime(timeMs)

    @JvmStatic
    fun stringForTime(timeMs: Int): String = CoreTimeUtils.stringForTime(timeMs)

    /**
     * The pattern is handed on as given, so its syntax is whatever the core formatTime accepts.
     */
    @JvmStatic
    fun formatTime(ms: Long, pattern: String): String = CoreTimeUtils.formatTime(ms, pattern)

    @JvmStatic
    fun formatTime2(ms: Long): String = CoreTimeUtils.formatTime2(ms)

    @JvmStatic
    fun formatTime3(ms: Long): String = CoreTimeUtils.formatTime3(ms)

    @JvmStatic
    fun formatTime4(ms: Long): String = CoreTimeUtils.formatTime4(ms)

    @JvmStatic
    fun formatHm(ms: Long): String = CoreTimeUtils.formatHm(ms)

    @JvmStatic
    fun formatFileTime(ms: Long): String = CoreTimeUtils.formatFileTime(ms)

    /**
     * The context may be null here; how a null context is handled is left to the core method.
     */
    @JvmStatic
    fun formatAgoTime(context: Context?, ms: Long): String = CoreTimeUtils.formatAgoTime(context, ms)

    @JvmStatic
    fun formatAgoTimeFull(context: Context?, ms: Long): String = CoreTimeUtils.formatAgoTimeFull(context, ms)

    @JvmStatic
    fun formatPlayTime(context: Context?, ms: Long): String = CoreTimeUtils.formatPlayTime(context, ms)

    @JvmStatic
    fun formatRecentFileTime(context: Context?, ms: Long): String = CoreTimeUtils.formatRecentFileTime(context, ms)

    @JvmStatic
    fun formatArticleTime(context: Context?, ms: Long): String = CoreTimeUtils.formatArticleTime(context, ms)

    @JvmStatic
    fun formatChatTime(context: Context?, ms: Long): String = CoreTimeUtils.formatChatTime(context, ms)

    @JvmStatic
    fun getTimeLeft(context: Context?, ms: Long): String = CoreTimeUtils.getTimeLeft(context, ms)

    @JvmStatic
    fun stringMinuteTime(context: Context?, timeMs: Long): String = CoreTimeUtils.stringMinuteTime(context, timeMs)

    @JvmStatic
    fun getAudioDuration(durationMs: Long): String = CoreTimeUtils.getAudioDuration(durationMs)

    /**
     * The Int and Long overloads forward separately to the matching core overloads.
     */
    @JvmStatic
    fun calPercent(progress: Int, total: Int): String = CoreTimeUtils.calPercent(progress, total)

    @JvmStatic
    fun calPercent(progress: Long, total: Long): String = CoreTimeUtils.calPercent(progress, total)

    @JvmStatic
    fun calPercentCanOver(progress: Long, total: Long): String = CoreTimeUtils.calPercentCanOver(progress, total)

    /**
     * Takes seconds and runtime as Int, the same fields that progressPercent reads from a
     * VideoProgress and passes in.
     */
    @JvmStatic
    fun getProgressPercent(seconds: Int, runtime: Int): String = CoreTimeUtils.getProgressPercent(seconds, runtime)

    /** Watched percent of a video progress, "0" with no progress or no runtime. */
    @JvmStatic
    fun progressPercent(progress: VideoProgress?): String =
        if (progress == null) "0" else getProgressPercent(progress.seconds, progress.runtime)
}

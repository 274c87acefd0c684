/*
 * Fills the display fields of each FilePreviewModel in place: time, size, breadcrumb path,
 * duration, error name and watch progress. formatFiles does the per-file work and calls
 * formatPlayTime to render the last-played moment as a relative phrase.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.common.isVideoComplete
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Seconds
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

/**
 * 为 [FilePreviewModel] 填充展示用字段（时间、大小、路径、播放进度文案等）。
 */
internal object FilePreviewPresentationFormatter {

    fun formatFiles(files: List<FilePreviewModel>, filePathFormatPort: FilePathFormatPort, context: Context) {
        for (file in files) {
            // Time fields are in seconds and are multiplied by 1000 for the millisecond helpers.
            // update_time falls back to add_time when it is 0.
            val time = if (file.update_time != 0L) {
                file.update_time
            } else {
                file.add_time
            }
            file.fileTimeFormat = formatRelativeFileTime(time * 1000)

            // A size of 0 gives an empty string instead of a formatted zero.
            file.fileSizeFormat = if (file.file_size == 0L) {
                ""
            } else {
                byte2FitMemorySize(file.file_size)
            }

            file.pathFormat = filePathFormatPort.formatPath(file.path.orEmpty())

            if (file.runtime != 0L) {
                file.durationFormat = stringForTime(file.runtime * 1000)
            }

            // For an errored file, the reason text replaces the name that is shown.
            if (file.error == 1) {
                file.file_name = file.reason
            }

            file.video_progress?.let { progress ->
                val percent = if (progress.runtime != 0) {
                    calPercent(progress.seconds, progress.runtime)
                } else {
                    "0"
                }
                if (percent != "0") {
                    file.percentFormat = "$percent%"
                }
                file.mediaComplete = isVideoComplete(progress.seconds, progress.runtime, progress.over)
                file.lastProgressTime = formatPlayTime(context, progress.last_time * 1000)
            }
        }
    }

    private fun formatPlayTime(context: Context, time: Long): String {
        val nowTime = DateTime()
        val formatTime = DateTime(time)
        // A time in a later calendar year than now is printed as an absolute date rather than a
        // relative phrase.
        if (formatTime.year().get() > nowTime.year().get()) {
            return DateTimeFormat.forPattern("MMM dd,yyyy HH:mm:ss")
                .print(formatTime)
        }
        val durationSecond = Seconds.secondsBetween(formatTime, nowTime)
        val seconds = durationSecond.seconds
        val minutes = Minutes.minutesBetween(formatTime, nowTime).minutes
        val hours = Hours.hoursBetween(formatTime, nowTime).hours
        val days = Days.daysBetween(formatTime, nowTime).days
        val months = Months.monthsBetween(formatTime, nowTime).months
        val year = Years.yearsBetween(formatTime, nowTime).years

        // Checks run from the smallest unit up, and the first match wins. For example, 90 minutes
        // ago gives 1 hour, since minutes is 90 and days is 0. A future time earlier in the same
        // year gives negative seconds and so returns just_now.
        return if (seconds < 5) {
            context.getString(R.string.just_now)
        } else if (seconds < 60) {
            "$seconds${context.getString(R.string.seconds_ago)}"
        } else if (minutes < 60) {
            "$minutes${context.getString(R.string.minutes_ago)}"
        } else if (days < 1) {
            "$hours${context.getString(R.string.hours_ago)}"
        } else if (months < 1) {
            "$days${context.getString(R.string.days_ago)}"
        } else if (year < 1) {
            "$months${context.getString(R.string.month_ago)}"
        } else {
            "$year${context.getString(R.string.year_ago)}"
        }
    }
}

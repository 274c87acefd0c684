/*
 * Formats durations, percentages, counts, dates and labels as display strings, and sanitizes file
 * names. The functions are independent of each other. The numbered formatTime variants and
 * formatHm only fix a pattern and pass it to formatTime, which returns "" on any exception. The
 * Long extension functions forward to their plain counterparts.
 */
@file:JvmName("FormatUtilsKt")
package com.soltetec.diskpanda.core.common

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

/**
 * Milliseconds are truncated to whole seconds, so 3725000 ms gives 1 h, 2 min and 5 s and prints
 * "1:02:05". Under an hour the hours field is dropped, as in "02:05".
 */
fun stringForTime(timeMs: Long): String {
    val totalSeconds = timeMs / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600

    val stringBuilder = StringBuilder()
    val formatter = Formatter(stringBuilder, Locale.getDefault())
    stringBuilder.setLength(0)
    return if (hours > 0) {
        formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
    } else {
        formatter.format("%02d:%02d", minutes, seconds).toString()
    }
}

/**
 * over == 1 counts as complete whatever the progress. Otherwise more than 90 percent is needed, so
 * 95 of 100 passes while exactly 90 of 100 does not. A zero duration is never complete, which
 * avoids dividing by zero.
 */
fun isVideoComplete(progress: Int, duration: Int, over: Int): Boolean {
    return if (over == 1) {
        true
    } else {
        if (duration == 0) {
            false
        } else {
            progress.toFloat() / duration > 0.9f
        }
    }
}

fun calPercent(progress: Long, total: Long): String {
    if (total <= 0) {
        return "0.0"
    }
    // A fixed locale keeps the output independent of the device setting, and 1 of 3 gives "33.3".
    // Non-positive totals have already returned "0.0".
    val percent = progress / total.toDouble() * 100
    return String.format(Locale.CHINA, "%.1f", percent)
}

fun calPercentCanOver(progress: Long, total: Long): String {
    if (total == 0L) {
        return "0" // 如果 total 为 0，避免除以 0，返回 0%
    }
    val df = DecimalFormat("0.#")
    df.maximumFractionDigits = 1
    // The result is not capped, so 150 of 100 gives "150". With "0.#", 1 of 3 gives "33.3" and 50
    // of 100 gives "50".
    val percent = progress * 100.0 / total
    return df.format(percent)
}

fun calPercentFixed(progress: Long, total: Long): String {
    if (total == 0L) {
        return "0.00" // 如果 total 为 0，避免除以 0
    }
    val df = DecimalFormat("0.##")
    df.maximumFractionDigits = 2  // 最多保留两位小数
    // With both limits at 2, 1 of 2 prints "50.00".
    df.minimumFractionDigits = 2  // 确保至少显示两位小数
    val percent = progress * 100.0 / total
    return df.format(percent)
}

fun calPercent(progress: Int, total: Int): String {
    return calPercent(progress.toLong(), total.toLong())
}

fun formatCompactCount(count: Int, compactThreshold: Int = 10000, fractionDigits: Int = 2, locale: Locale = Locale.ENGLISH): String {
    // Only counts at or above the threshold are scaled. With the defaults, 12345 gives "12.35k"
    // while 9999 stays "9999".
    return if (count >= compactThreshold) {
        val format = "%.${fractionDigits}fk"
        String.format(locale, format, count / 1000.0)
    } else count.toString()
}

fun formatCompactCountTiered(count: Int, locale: Locale = Locale.getDefault()): String {
    if (count < 1000) return "$count"
    // The count is divided into thousands, then millions: 1500 gives "1.5K", and 2500000 gives
    // 2500 and then "2.5M".
    val value = count / 1000f
    if (value < 1000f) return "%.1fK".format(locale, value)
    val m = value / 1000f
    return "%.1fM".format(locale, m)
}

fun formatTime(ms: Long, pattern: String, locale: Locale = Locale.getDefault()): String {
    return try {
        val sdf = SimpleDateFormat(pattern, locale)
        val date = Date(ms)
        sdf.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun formatTime2(ms: Long): String {
    return formatTime3(ms)
}

/** [formatTime2] for a millisecond value. */
@JvmName("formatTime2Ext")
fun Long.formatTime2(): String = formatTime2(this)

fun formatTime3(ms: Long): String {
    return formatTime(ms = ms, pattern = "MMM dd, yyyy")
}

fun formatTime4(ms: Long): String {
    return formatTime(ms = ms, pattern = "MMM dd,yyyy HH:mm")
}

/** [formatTime4] for a millisecond value. */
@JvmName("formatTime4Ext")
fun Long.formatTime4(): String = formatTime4(this)

fun formatTime5(ms: Long): String {
    return formatTime(ms = ms, pattern = "MMM dd,yyyy HH:mm:ss")
}

fun formatHm(ms: Long): String = formatTime(ms = ms, "HH:mm")

fun getOrderName(order: String): String = when (order) {
    "name_asc" -> "Name"
    "size_asc" -> "Size"
    "update_desc" -> "Time"
    else -> "Time"
}

// 清晰度标识转为描述文字
fun getQualityDesc(quality: String?): String = when (quality?.uppercase()) {
    // Input is upper-cased first, so "1080p" matches "1080P". Null and unrecognized labels both
    // give "".
    null -> ""
    "4K", "8K" -> "Ultra HD"
    "ORG" -> "ORG"
    "360P" -> "SD"
    "720P", "720P+" -> "HD"
    "1080P", "1080P+", "1080++" -> "Full HD"
    else -> ""
}

fun formatInteger(i: Int): String {
    return if (i < 10) {
        "0$i"
    } else i.toString()
}

/** [formatRelativeFileTime] for a millisecond value. */
@JvmName("formatRelativeFileTimeExt")
fun Long.formatRelativeFileTime(): String = formatRelativeFileTime(this)

/**
 * 相对时间
 * @param ms 毫秒
 */
fun formatRelativeFileTime(ms: Long): String {
    // Zero yields "", and a time in the future is shown as an absolute date.
    if (ms == 0L) return ""
    val cur = System.currentTimeMillis()
    val diff = cur - ms
    if (diff < 0) return SimpleDateFormat("HH:mm,MMM dd,yyyy", Locale.ENGLISH).format(Date(ms))

    val sec = diff / 1000
    if (sec < 60) {
        // Differences under one second still read "1 s". Each unit is truncated, so 90000 ms is 90
        // s and reads "1 m", and 3 days read "3 d".
        val v = if (sec < 1) 1L else sec
        return "$v s"
    }

    val min = sec / 60
    if (min < 60) {
        return "$min m"
    }

    val hour = min / 60
    if (hour < 24) {
        return "$hour h"
    }

    val day = hour / 24
    if (day <= 10) {
        return "$day d"
    }

    // From 11 days on, the relative form gives way to an absolute date and time.
    return SimpleDateFormat("MMM dd,yyyy HH:mm", Locale.ENGLISH).format(Date(ms))
}

fun formatSeasonEpisode(season: Int, episode: Int): String {
    // Each number is padded to two digits, so season 1, episode 5 gives "S01E05", while 100 stays
    // "100".
    return "S" + String.format("%02d", season) + "E" + String.format("%02d", episode)
}

/**
 * 清洗文件名中的非alpha, 非num, 非中文, 保留扩展名
 *  @param  name 原始名称
 */
fun sanitizeFileName(name: String): String {
    // 分离文件名和扩展名
    val trimmed = name.trim()
    val dotIndex = trimmed.lastIndexOf('.')
    // Only a dot after the first character and before the last splits off an extension, so
    // ".bashrc" and "name." are sanitized whole. The extension is appended unchanged, and "My:
    // Movie (2020).mp4" becomes "My_Movie_2020.mp4". A body with no letters, digits or Chinese
    // characters ends up empty, so "!!!.txt" gives ".txt".
    return if (dotIndex > 0 && dotIndex < trimmed.length - 1) {
        val baseName = trimmed.substring(0, dotIndex)
        val extension = trimmed.substring(dotIndex) // 包含.
        sanitizeFileNameBody(baseName) + extension
    } else {
        sanitizeFileNameBody(trimmed)
    }
}

private fun sanitizeFileNameBody(name: String): String {
    // 第一步：将冒号及其后的空白替换为下划线
    var result = name.replace(Regex("[:]+\\s*"), "_")

    // 第二步：将连续的特殊字符替换为单个下划线
    // [^a-zA-Z0-9\u4e00-\u9fa5]+ 匹配一个或多个非字母数字中文字符
    // 使用 replace 而非 replaceFirst，确保处理字符串中所有符合条件的连续特殊字符
    result = result.replace(Regex("[^a-zA-Z0-9\\u4e00-\\u9fa5]+"), "_")

    // 第三步：将替换掉的连续下划线再次合并成一个下划线
    // _+ 匹配一个或多个下划线
    // 使用 replace 而非 replaceFirst，确保处理字符串中所有符合条件的连续下划线
    result = result.replace(Regex("_+"), "_")

    // 第四步：去除字符串开头和结尾可能存在的下划线
    result = result.trim('_')

    return result
}

/*
 * Turns byte counts into readable size strings and classifies file paths by extension. Size
 * formatting steps by 1024. The fixed-precision variant backs both the checked overload and the
 * one-decimal shorthand. The "0.##" overload trims trailing zeros, and the log-based formatter
 * reaches TB. Every type check goes through getFileExtension, which yields only the text after the
 * last dot of the final path segment, and compares it case-insensitively, so "A.PDF" counts as a
 * PDF. Some groups reuse others, as the book check builds on the epub, mobi and pdf checks.
 */
@file:JvmName("FileUtilsKt")
package com.soltetec.diskpanda.core.common

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Unlike the other size formatters, a negative size or precision throws IllegalArgumentException
 * here instead of returning the message string.
 */
fun byte2FitMemorySize(byteSize: Long, precision: Int): String {
    require(precision >= 0) { "precision shouldn't be less than zero!" }
    require(byteSize >= 0) { "byteSize shouldn't be less than zero!" }
    return byte2FitMemorySizeFixed(byteSize, precision)
}

fun byte2FitMemorySizeFixed(byteNum: Long, fractionDigits: Int): String {
    if (byteNum < 0) return "shouldn't be less than zero!"
    // The digit count goes straight into the format pattern: 2 gives "%.2f", so 1536 bytes becomes
    // "1.50KB", with the default locale's decimal mark. Anything from 1073741824 bytes up stays in
    // GB.
    val pattern = "%.${fractionDigits}f"
    return when {
        byteNum < 1024L -> String.format(Locale.getDefault(), "${pattern}B", byteNum.toDouble())
        byteNum < 1048576L -> String.format(Locale.getDefault(), "${pattern}KB", byteNum / 1024.0)
        byteNum < 1073741824L -> String.format(Locale.getDefault(), "${pattern}MB", byteNum / 1048576.0)
        else -> String.format(Locale.getDefault(), "${pattern}GB", byteNum / 1073741824.0)
    }
}

fun byte2FitMemorySize(byteNum: Long): String {
    if (byteNum < 0) {
        return "shouldn't be less than zero!"
    }
    // "0.##" keeps at most two decimals and drops trailing zeros, so 1024 becomes "1KB" and 1536
    // becomes "1.5KB".
    val df = DecimalFormat("0.##")
    return when {
        byteNum < 1024 -> df.format(byteNum.toDouble()) + "B"
        byteNum < 1048576 -> df.format(byteNum.toDouble() / 1024) + "KB"
        byteNum < 1073741824 -> df.format(byteNum.toDouble() / 1048576) + "MB"
        else -> df.format(byteNum.toDouble() / 1073741824) + "GB"
    }
}

fun byte2FitMemorySize2(byteNum: Long): String {
    return byte2FitMemorySizeFixed(byteNum, 1)
}

fun formatFileSizeLog(size: Long): String {
    // Zero and negative sizes are both shown as "0B", which also keeps log10 away from
    // non-positive input.
    if (size <= 0) return "0B"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")

    val sizeDouble = size.toDouble()

    // The unit index is the floor of log base 1024 of the size. For 1536 that log is about 1.058,
    // so the index is 1 and 1536 / 1024 = 1.5 prints as "1.5KB".
    var unitIndex = (log10(sizeDouble) / log10(1024.0)).toInt()

    // 确保不会超出数组范围（例如 PB 级别及以上）
    if (unitIndex > units.size - 1) {
        unitIndex = units.size - 1
    }

    val value = sizeDouble / 1024.0.pow(unitIndex.toDouble())

    // 使用 %.1f 保留一位小数
    return String.format("%.1f%s", value, units[unitIndex])
}

/**
 * Only a dot after the last '/' or '\\' counts. "a/b.tar.gz" gives "gz", "dir.v2/readme" gives "",
 * "file." gives "" and ".gitignore" gives "gitignore". Null or blank paths give "".
 */
fun getFileExtension(filePath: String?): String {
    return if (filePath.isNullOrBlank()) {
        ""
    } else {
        val dotIndex = filePath.lastIndexOf('.')
        val slashIndex = maxOf(
            filePath.lastIndexOf('/'),
            filePath.lastIndexOf('\\')
        )
        if (dotIndex != -1 && slashIndex < dotIndex) {
            filePath.substring(dotIndex + 1)
        } else {
            ""
        }
    }
}

fun isApkFile(path: String?): Boolean = "apk".equals(getFileExtension(path), ignoreCase = true)

fun isAzw3File(path: String?): Boolean = "azw3".equals(getFileExtension(path), ignoreCase = true)

fun isAzwFile(path: String?): Boolean = "azw".equals(getFileExtension(path), ignoreCase = true)

/**
 * Besides the listed formats, plain .txt counts as a book, so such files also pass isTextFile.
 */
fun isBookFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return isAzwFile(path) ||
            isAzw3File(path) ||
            isEpubFile(path) ||
            isMobiFile(path) ||
            isUmdFile(path) ||
            isPdf(path) ||
            "txt".equals(extension, ignoreCase = true)
}

fun isComicFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "cbz".equals(extension, ignoreCase = true) || "cbr".equals(extension, ignoreCase = true)
}

fun isEpubFile(path: String?): Boolean = "epub".equals(getFileExtension(path), ignoreCase = true)

fun isHtmlFile(path: String?): Boolean = "html".equals(getFileExtension(path), ignoreCase = true)

fun isIsoFile(path: String?): Boolean = "iso".equals(getFileExtension(path), ignoreCase = true)

fun isMobiFile(path: String?): Boolean = "mobi".equals(getFileExtension(path), ignoreCase = true)

fun isMusicFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "mp3".equals(extension, ignoreCase = true) ||
            "wav".equals(extension, ignoreCase = true) ||
            "m4a".equals(extension, ignoreCase = true) ||
            "flac".equals(extension, ignoreCase = true) ||
            "wma".equals(extension, ignoreCase = true)
}

/**
 * Word documents are included through isWordFile, so .doc and .docx match as well as the
 * spreadsheet and slide extensions.
 */
fun isOfficeFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return isWordFile(path) ||
            "xls".equals(extension, ignoreCase = true) ||
            "xlsx".equals(extension, ignoreCase = true) ||
            "ppt".equals(extension, ignoreCase = true) ||
            "pptx".equals(extension, ignoreCase = true)
}

fun isPdf(path: String?): Boolean = "pdf".equals(getFileExtension(path), ignoreCase = true)

fun isPicFile(fileName: String?): Boolean {
    val extension = getFileExtension(fileName)
    return "jpg".equals(extension, ignoreCase = true) ||
            "png".equals(extension, ignoreCase = true) ||
            "gif".equals(extension, ignoreCase = true) ||
            "bmp".equals(extension, ignoreCase = true) ||
            "tiff".equals(extension, ignoreCase = true) ||
            "svg".equals(extension, ignoreCase = true) ||
            "webp".equals(extension, ignoreCase = true) ||
            "jpeg".equals(extension, ignoreCase = true) ||
            "ico".equals(extension, ignoreCase = true) ||
            "heic".equals(extension, ignoreCase = true) ||
            "raw".equals(extension, ignoreCase = true)
}

/**
 * These two extensions also appear in isTextFile, so a subtitle path matches both checks.
 */
fun isSubtitleFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "srt".equals(extension, ignoreCase = true) ||
            "ass".equals(extension, ignoreCase = true)
}

fun isTextFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "txt".equals(extension, ignoreCase = true) ||
            "java".equals(extension, ignoreCase = true) ||
            "py".equals(extension, ignoreCase = true) ||
            "cs".equals(extension, ignoreCase = true) ||
            "c".equals(extension, ignoreCase = true) ||
            "php".equals(extension, ignoreCase = true) ||
            "json".equals(extension, ignoreCase = true) ||
            "kt".equals(extension, ignoreCase = true) ||
            "js".equals(extension, ignoreCase = true) ||
            "srt".equals(extension, ignoreCase = true) ||
            "ass".equals(extension, ignoreCase = true) ||
            "lrc".equals(extension, ignoreCase = true)
}

fun isTorrentFile(path: String?): Boolean = "torrent".equals(getFileExtension(path), ignoreCase = true)

fun isUmdFile(path: String?): Boolean = "umd".equals(getFileExtension(path), ignoreCase = true)

/**
 * Mixed-case literals make no difference, because every comparison ignores case.
 */
fun isVideoFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "mp4".equals(extension, ignoreCase = true) ||
            "mov".equals(extension, ignoreCase = true) ||
            "AVI".equals(extension, ignoreCase = true) ||
            "WMV".equals(extension, ignoreCase = true) ||
            "3GP".equals(extension, ignoreCase = true) ||
            "MKV".equals(extension, ignoreCase = true) ||
            "FLV".equals(extension, ignoreCase = true) ||
            "F4V".equals(extension, ignoreCase = true) ||
            "RMVB".equals(extension, ignoreCase = true) ||
            "MPEG".equals(extension, ignoreCase = true) ||
            "m2ts".equals(extension, ignoreCase = true) ||
            "ts".equals(extension, ignoreCase = true) ||
            "m2ts".equals(extension, ignoreCase = true)
}

fun isWordFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "doc".equals(extension, ignoreCase = true) ||
            "docx".equals(extension, ignoreCase = true)
}

fun isZipFile(path: String?): Boolean {
    val extension = getFileExtension(path)
    return "zip".equals(extension, ignoreCase = true) ||
            "rar".equals(extension, ignoreCase = true) ||
            "7z".equals(extension, ignoreCase = true) ||
            "GZ".equals(extension, ignoreCase = true) ||
            "tar".equals(extension, ignoreCase = true)
}

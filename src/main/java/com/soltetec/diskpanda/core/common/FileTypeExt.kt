/*
 * Each function takes a nullable String receiver and passes it to the top-level function of the
 * same name in this package, so the result for null or for a path without an extension is whatever
 * that function returns.
 */
package com.soltetec.diskpanda.core.common

// Receiver forms of the file type checks of FileUtilsKt.kt, for callers that write path.isVideoFile().

fun String?.getFileExtension(): String = getFileExtension(this)

/**
 * The one-argument call resolves to the top-level function, not back to this zero-argument
 * extension, so nothing recurses.
 */
fun String?.isApkFile(): Boolean = isApkFile(this)

fun String?.isAzw3File(): Boolean = isAzw3File(this)

fun String?.isAzwFile(): Boolean = isAzwFile(this)

fun String?.isBookFile(): Boolean = isBookFile(this)

fun String?.isComicFile(): Boolean = isComicFile(this)

fun String?.isEpubFile(): Boolean = isEpubFile(this)

fun String?.isHtmlFile(): Boolean = isHtmlFile(this)

fun String?.isIsoFile(): Boolean = isIsoFile(this)

fun String?.isMobiFile(): Boolean = isMobiFile(this)

fun String?.isMusicFile(): Boolean = isMusicFile(this)

fun String?.isOfficeFile(): Boolean = isOfficeFile(this)

fun String?.isPicFile(): Boolean = isPicFile(this)

fun String?.isSubtitleFile(): Boolean = isSubtitleFile(this)

fun String?.isTextFile(): Boolean = isTextFile(this)

fun String?.isTorrentFile(): Boolean = isTorrentFile(this)

fun String?.isUmdFile(): Boolean = isUmdFile(this)

fun String?.isVideoFile(): Boolean = isVideoFile(this)

fun String?.isWordFile(): Boolean = isWordFile(this)

fun String?.isZipFile(): Boolean = isZipFile(this)

fun String?.isPdf(): Boolean = isPdf(this)

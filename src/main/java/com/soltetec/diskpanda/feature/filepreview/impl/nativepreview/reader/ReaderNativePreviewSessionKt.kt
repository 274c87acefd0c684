/*
 * Decides whether a progress signal belongs to a file: a null ossFid in the signal matches any
 * file, and otherwise the ids must be equal.
 */
@file:JvmName("ReaderNativePreviewSessionKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import com.soltetec.diskpanda.core.model.BookProgressData

internal fun matchesReaderBookProgress(ossFid: String?, progressData: BookProgressData): Boolean =
    progressData.ossFid == null || progressData.ossFid == ossFid

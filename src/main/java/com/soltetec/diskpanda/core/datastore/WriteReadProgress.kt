package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import prefs.PreferenceKeys

/**
 * Stores chapter, start and end position under three per-book keys derived from bookId, so each
 * book keeps its own progress.
 */
fun MutablePreferences.writeReadProgress(
    source: ReadPreferencesDataSource,
    bookId: String,
    currentChapter: Int,
    startPos: Int,
    endPos: Int,
) {
    this[PreferenceKeys.intKey(source.chapterKey(bookId))] = currentChapter
    this[PreferenceKeys.intKey(source.startPosKey(bookId))] = startPos
    this[PreferenceKeys.intKey(source.endPosKey(bookId))] = endPos
}

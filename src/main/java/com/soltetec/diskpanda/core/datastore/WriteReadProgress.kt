/*
 * Records a book's reading position as three Int preferences (chapter, start offset and end
 * offset), with each key name taken from the data source for that book.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.writeReadProgress(
    source: ReadPreferencesDataSource,
    bookId: String,
    currentChapter: Int,
    startPos: Int,
    endPos: Int,
) {
    this[intPreferencesKey(source.chapterKey(bookId))] = currentChapter
    this[intPreferencesKey(source.startPosKey(bookId))] = startPos
    this[intPreferencesKey(source.endPosKey(bookId))] = endPos
}

/*
 * Copies progress, last_time and over between BookProgress and BookProgressEntry, in both
 * directions, by position.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.BookProgressEntry

fun BookProgressEntry.toBookProgress(): BookProgress {
    return BookProgress(progress, last_time, over)
}

fun BookProgress.toBookProgressEntry(): BookProgressEntry {
    return BookProgressEntry(progress, last_time, over)
}

/*
 * Adds a trailing "#" to the letter index when indexing applies.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun AllMusicUiState.withHashTagIfIndexed(pair: Pair<Int, List<String>>): AllMusicUiState {
    val sortMode: Int = pair.first
    val list: List<String> = pair.second
    // For example, sort mode 1 with [A, B] gives wordIndex [A, B, #]. An empty list or sort mode 0
    // returns the state unchanged.
    return if (list.isEmpty() || sortMode == 0) {
        this
    } else {
        copy(wordIndex = list.plus(listOf("#")))
    }
}

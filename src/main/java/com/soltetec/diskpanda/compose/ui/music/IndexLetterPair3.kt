/*
 * Pairs the sort mode with the given list, unchanged, for withHashTagIfIndexed.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun indexLetterPair3(
    sortMode: Int,
    emptyList: List<String>
): Pair<Int, List<String>> {
    return sortMode to emptyList
}

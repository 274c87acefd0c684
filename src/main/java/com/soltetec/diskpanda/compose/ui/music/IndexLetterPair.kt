/*
 * Pairs the sort mode with the full letter list, unchanged, for withHashTagIfIndexed.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun indexLetterPair(
    sortMode: Int,
    totalList: List<String>
): Pair<Int, List<String>> {
    return sortMode to totalList
}

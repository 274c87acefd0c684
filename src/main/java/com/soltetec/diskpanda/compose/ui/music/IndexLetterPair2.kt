/*
 * Pairs the sort mode with the hot letter list, unchanged, for withHashTagIfIndexed.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun indexLetterPair2(
    sortMode: Int,
    hotList: List<String>
): Pair<Int, List<String>> {
    return sortMode to hotList
}

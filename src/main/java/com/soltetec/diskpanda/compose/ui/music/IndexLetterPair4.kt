/*
 * Same as indexLetterPair3: returns the sort mode and the list, both unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun indexLetterPair4(
    sortMode: Int,
    emptyList: List<String>
): Pair<Int, List<String>> {
    return sortMode to emptyList
}

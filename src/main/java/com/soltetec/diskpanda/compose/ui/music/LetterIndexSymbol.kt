package com.soltetec.diskpanda.compose.ui.music

/**
 * The entry of the letter index bar that stands for tracks with no sort letter; it is the "#"
 * appended after the letters (see WithHashTagIfIndexed and ScrollToLetterIndex).
 */
const val A_Z_SYMBOL = "#"

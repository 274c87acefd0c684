/*
 * One page: its start and end positions, page number and lines.
 */
package com.android.read.reader.model

data class ReadPage(
        val startPos: Int,
        val endPos: Int,
        val page: Int,
        val lines: ArrayList<ReadLine>
)

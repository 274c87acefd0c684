/*
 * Describes an EPUB cover: its paths, start and end positions, local file and dimensions.
 */
package com.android.read.reader.model

data class EpubCoverPos(
        val path: String? = null,
        val fullPath: String? = null,
        val startPos: Long = 0L,
        val endPos: Long = 0L,
        var localFile: String? = null,
        var width: Int = 0,
        var height: Int = 0
)

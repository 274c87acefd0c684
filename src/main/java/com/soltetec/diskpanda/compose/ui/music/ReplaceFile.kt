/*
 * Pairs the from and to text of one replacement with a fid and id.
 */
package com.soltetec.diskpanda.compose.ui.music

data class ReplaceFile(
    val fromText: String,
    val toText: String,
    val fid: Long,
    val id: Long
)

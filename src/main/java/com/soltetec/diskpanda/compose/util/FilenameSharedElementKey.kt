/*
 * Key holding only fid, so instances with the same fid compare equal.
 */
package com.soltetec.diskpanda.compose.util

data class FilenameSharedElementKey(
    val fid: String
)

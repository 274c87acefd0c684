/*
 * Shared-element key that identifies a file's name element by its fid.
 */
package com.soltetec.diskpanda.core.navigation

data class FilenameSharedElementKey(
    val fid: String,
)

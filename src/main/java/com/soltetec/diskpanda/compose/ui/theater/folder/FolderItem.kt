/*
 * Pairs a folder's fid with its name as immutable Compose data.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.runtime.Immutable

@Immutable
data class FolderItem(
    val fid:String,
    val name:String
)

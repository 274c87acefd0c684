/*
 * Holds one folder's fid and name, as kept in folderList.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

data class FolderItem(
    val fid: String,
    val name: String,
)

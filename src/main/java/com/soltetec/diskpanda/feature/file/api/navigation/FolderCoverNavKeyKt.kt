/*
 * Builds a folder-cover navigation key from nullable inputs and passes it to Navigator.navigate.
 */
@file:JvmName("FolderCoverNavKeyKt")

package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Maps a null fid, shareFid or thumb to an empty string, because the key's fields are non-null.
 */
fun folderCoverNavKey(
    showCustomCover: Boolean,
    fid: String?,
    shareFid: String?,
    thumb: String?,
): FolderCoverNavKey =
    FolderCoverNavKey(
        showCustomCover = showCustomCover,
        fid = fid.orEmpty(),
        shareFid = shareFid.orEmpty(),
        thumb = thumb.orEmpty(),
    )

fun Navigator.navigateFolderCover(
    showCustomCover: Boolean,
    fid: String?,
    shareFid: String?,
    thumb: String?,
) {
    // Reuses the builder, so null handling matches it.
    navigate(
        folderCoverNavKey(
            showCustomCover = showCustomCover,
            fid = fid,
            shareFid = shareFid,
            thumb = thumb,
        ),
    )
}

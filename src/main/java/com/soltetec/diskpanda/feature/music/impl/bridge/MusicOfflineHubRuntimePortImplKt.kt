/*
 * Converts a stored offline music file into the OfflineTracksFileItem the hub shows; JvmName sets
 * the JVM class name for this top-level function.
 */
@file:JvmName("MusicOfflineHubRuntimePortImplKt")
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem

internal fun OfflineMusicFile.toOfflineTracksFileItem(): OfflineTracksFileItem {
    // Missing text fields become empty strings and the four ids become strings; status, error,
    // playing and fileSize pass through untouched.
    return OfflineTracksFileItem(
        fid = fid.toString(),
        fileName = fileName ?: "",
        title = title ?: "",
        thumb = thumb ?: "",
        artist = artist ?: "",
        album = album ?: "",
        downloadStatus = downloadStatus,
        error = error,
        playing = playing,
        uid = uid.toString(),
        parentId = parentId.toString(),
        ossFid = ossFid.toString(),
        fileSize = fileSize,
        path = path ?: "",
    )
}

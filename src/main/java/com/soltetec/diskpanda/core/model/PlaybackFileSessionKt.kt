/*
 * Maps a preview entry onto a playback session by copying its fields one to one; the JvmName
 * annotation fixes the class name that Java callers see for this extension.
 */
@file:JvmName("PlaybackFileSessionKt")

package com.soltetec.diskpanda.core.model

fun FilePreviewEntry.toPlaybackFileSession(): PlaybackFileSession {
    // fromLocal and startPlayPos are not copied, so they keep their defaults of false and 0L.
    return PlaybackFileSession(
        fid = this.fid,
        fidOrg = this.fid_org,
        ossFid = this.oss_fid,
        uid = this.uid,
        fromUid = this.from_uid,
        fileName = this.file_name,
        parentId = this.parent_id,
        thumbSmall = this.thumb_small,
        bindImdbId = this.bind_imdb_id,
        imdbId = this.imdbId,
        parentImdbId = this.parentImdbId,
        shareFid = this.share_fid,
        season = this.season,
        episode = this.episode,
        quality = this.quality,
    )
}

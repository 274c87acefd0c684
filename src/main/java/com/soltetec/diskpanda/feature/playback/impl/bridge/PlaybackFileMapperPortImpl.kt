/*
 * Turns launch inputs into playback session models. fromBundle reads a navigation arguments Bundle
 * into a PlaybackLaunchSession. The other two methods convert preview objects into
 * PlaybackFileSession through the extension mappers. Nothing is kept between calls.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.os.Bundle

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.toPlaybackFileSession
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.impl.overlay.PlaybackResumePosition
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrlEntryArrayList
import javax.inject.Inject

class PlaybackFileMapperPortImpl @Inject constructor() : PlaybackFileMapperPort {
    override fun fromBundle(arguments: Bundle?): PlaybackLaunchSession? {
        // The "data" parcelable is required: a null Bundle or a missing entry returns null, so
        // callers must handle a launch with no file.
        val filePreview = arguments?.getParcelable<FilePreviewModel>("data") ?: return null
        // Every other key is optional. Missing lists become empty, strings stay null, booleans
        // default to false, season defaults to 0 and status to -1.
        return PlaybackLaunchSession(
            file = filePreview.toPlaybackFileSession(),
            shareLinks = arguments.getParcelableArrayList("shareLinks") ?: arrayListOf(),
            parentShareFid = arguments.getString("parentShareFid"),
            parentFromUid = arguments.getString("parentFromUid"),
            urls = (arguments.getParcelableArrayList<DownloadUrl>("urls") ?: arrayListOf())
                .toDownloadUrlEntryArrayList(),
            localFile = arguments.getBoolean("localFile", false),
            parentImdbId = arguments.getString("parentImdbId"),
            imdbId = arguments.getString("imdbId"),
            season = arguments.getInt("season", 0),
            status = arguments.getInt("status", -1),
            lang = arguments.getString("lang"),
            simpleMode = arguments.getBoolean("simpleMode", false),
            resumePositionMs = PlaybackResumePosition.readResumePositionMs { key, defaultValue ->
                arguments.getLong(key, defaultValue)
            },
        )
    }

    /**
     * Accepts only FilePreviewModel or FilePreviewEntry; any other type throws
     * IllegalStateException naming the runtime class.
     */
    override fun fromLegacyFilePreview(source: Any): PlaybackFileSession {
        return when (source) {
            is FilePreviewModel -> source.toPlaybackFileSession()
            is FilePreviewEntry -> source.toPlaybackFileSession()
            else -> throw IllegalStateException("Unsupported file preview type: ${source::class.java.name}")
        }
    }

    override fun fromFilePreviewEntry(entry: FilePreviewEntry): PlaybackFileSession {
        return entry.toPlaybackFileSession()
    }
}

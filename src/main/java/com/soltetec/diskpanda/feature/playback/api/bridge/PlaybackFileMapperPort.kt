/*
 * Declares conversions into playback models from a Bundle, a FilePreviewEntry or an untyped
 * source.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.os.Bundle
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession

interface PlaybackFileMapperPort {
    /**
     * Both the argument and the result are nullable, so callers must handle a missing session.
     */
    fun fromBundle(arguments: Bundle?): PlaybackLaunchSession?

    fun fromFilePreviewEntry(entry: FilePreviewEntry): PlaybackFileSession

    fun fromLegacyFilePreview(source: Any): PlaybackFileSession
}

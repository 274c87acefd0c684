/*
 * Turns a theater playback request into the preview model and arguments the shared video player
 * expects, then starts playback. The file is converted first to an entry and then to a preview
 * model. The model's bound imdb id may be adjusted before every request field is passed on
 * unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackRequest
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

class TheaterPlaybackPlatformPortImpl @Inject constructor(
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
) : TheaterPlaybackPlatformPort {
    override fun playVideo(request: TheaterPlaybackRequest) {
        val entry = request.file.toEntry()
        val fileModel = entry.toFilePreviewModel().apply {
            // Blank ids count as absent, so an empty parent id or imdb id turns off the rebinding
            // below.
            val requestedBindImdbId = request.parentImdbId?.takeIf { it.isNotBlank() }
            val internalBindImdbId = request.imdbId?.takeIf { it.isNotBlank() }
            // Example: with parentImdbId "a", imdbId "b" and a model whose bind_imdb_id is null,
            // blank or "a", the binding becomes "b". If the two ids are equal, or the model is
            // already bound to some third id, the binding is left as it is.
            if (
                requestedBindImdbId != null &&
                internalBindImdbId != null &&
                internalBindImdbId != requestedBindImdbId &&
                (bind_imdb_id.isNullOrBlank() || bind_imdb_id == requestedBindImdbId)
            ) {
                // Bind to the specific imdb id when it differs from the parent id and the
                // model has no other binding yet.
                bind_imdb_id = internalBindImdbId
            }
        }

        // Both ids are also passed through as given in the request, so the player receives them
        // even when the preview model's binding was not changed.
        videoPlayPlatformPort.playVideo(
            context = request.context,
            lifecycleOwner = request.lifecycleOwner,
            file = fileModel,
            parentShareFid = request.parentShareFid,
            parentFromUid = request.parentFromUid,
            localFile = request.localFile,
            parentImdbId = request.parentImdbId,
            imdbId = request.imdbId,
            season = request.season,
            onLoadingChange = request.onLoadingChange,
            onSuccess = request.onSuccess,
        )
    }
}

/*
 * Serves the IMDb bind dialog by pairing network calls with platform callbacks. Recent bindings
 * are fetched and mapped into dialog items. Unbinding first turns the given ids into real ones
 * through the platform port and then calls the network. Success and toast signals are passed
 * straight on to the platform port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem
import javax.inject.Inject

class ImdbBindDialogHostPortImpl @Inject constructor(
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val imdbBindDialogPlatformPort: ImdbBindDialogPlatformPort
) : ImdbBindDialogHostPort {

    // Falls back to an empty list when the request fails.
    override suspend fun loadRecentBindings(): List<ImdbRecentItem> {
        return runCatching {
            // A null imdb_id, poster or title on a response item becomes an empty string, so every
            // returned ImdbRecentItem has non-null fields.
            filePreviewNetworkDataSource.fetchRecentBindImdbList().map { item ->
                ImdbRecentItem(
                    imdbId = item.imdb_id.orEmpty(),
                    poster = item.poster.orEmpty(),
                    title = item.title.orEmpty()
                )
            }
        }.getOrElse {
            emptyList()
        }
    }

    override suspend fun unbindVideo(
        ossFid: String,
        imdbId: String,
        fid: String,
        fidOrg: String,
        fromUid: String,
        shareFid: String
    ): Result<Unit> {
        return runCatching {
            // Id resolution runs inside runCatching together with the network call, so a throw
            // from either becomes a failed Result instead of reaching the caller. Only the
            // resolved fid and uid are sent, never the raw fid or fromUid.
            val realFid = imdbBindDialogPlatformPort.resolveRealFid(fid, fidOrg)
            val realUid = imdbBindDialogPlatformPort.resolveRealUid(fromUid)
            filePreviewNetworkDataSource.unbindVideoImdb(
                ossFid = ossFid,
                imdbId = imdbId,
                fid = realFid,
                fromUid = realUid
            )
        }
    }

    override fun onBindSuccess(fid: String, imdbId: String) {
        imdbBindDialogPlatformPort.onBindSuccess(fid = fid, imdbId = imdbId)
    }

    override fun onUnbindSuccess(fid: String, imdbId: String) {
        imdbBindDialogPlatformPort.onUnbindSuccess(fid = fid, imdbId = imdbId)
    }

    override fun showToast(message: String) {
        imdbBindDialogPlatformPort.showToast(message)
    }
}

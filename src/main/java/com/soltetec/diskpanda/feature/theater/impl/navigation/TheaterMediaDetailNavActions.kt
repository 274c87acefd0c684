/*
 * Routes theater detail actions to two platform ports: the bind-video file picker is passed
 * straight through, and playback builds a TheaterPlaybackRequest from the file and its parent
 * share info.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import android.content.Context

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileSelectPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackRequest
import com.soltetec.diskpanda.feature.theater.impl.compose.getActivity
import javax.inject.Inject

/**
 * Holds no state of its own, and each call forwards to one of the two injected ports.
 */
class TheaterMediaDetailNavActions @Inject constructor(
    private val playbackPlatformPort: TheaterPlaybackPlatformPort,
    private val fileSelectPlatformPort: TheaterFileSelectPlatformPort,
) {
    /**
     * The selection flow is owned by the platform port; onBound gets the chosen file's fid, oss
     * fid, share fid and owner uid.
     */
    fun openBindVideoFileSelect(
        navigator: Navigator,
        onBound: (String, String, String, String) -> Unit,
    ) {
        fileSelectPlatformPort.openBindVideoFileSelect(navigator, onBound)
    }

    /**
     * Parent IMDb id defaults to the file's own id, episode id defaults to null and season to 0,
     * so a plain movie call needs only context, file and parent info.
     */
    fun playBridgeVideo(
        context: Context,
        file: FilePreviewBridgeDto,
        parentInfo: FileAndParentInfoBridgeDto,
        parentImdbId: String? = file.imdbId,
        episodeImdbId: String? = null,
        season: Int = 0,
    ) {
        // The resolved activity is the request's lifecycle owner; when getActivity yields null the
        // call returns and nothing plays.
        val activity = context.getActivity() ?: return
        // Parent share fid and from-uid each come from a nullable parentShareFileInfo through
        // getRealFid and getRealUid, paired with its fid_org and from_uid fields.
        playbackPlatformPort.playVideo(
            TheaterPlaybackRequest(        context = context,
            lifecycleOwner = activity,
            file = file,
            parentShareFid = parentInfo.parentShareFileInfo?.fid.getRealFid(parentInfo.parentShareFileInfo?.fid_org),
            parentFromUid = parentInfo.parentShareFileInfo?.uid.getRealUid(parentInfo.parentShareFileInfo?.from_uid),
            parentImdbId = parentImdbId,
            imdbId = episodeImdbId,
            season = season),
        )
    }
}

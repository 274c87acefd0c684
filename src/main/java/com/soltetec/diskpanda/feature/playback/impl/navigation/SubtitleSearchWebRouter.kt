/*
 * Requests a web subtitle search for a file id and routes the result through a Navigator when one
 * is given.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.navigation.SearchUploadSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.requestWebSubtitleSearch

object SubtitleSearchWebRouter {
    fun open(
        context: Context,
        url: String,
        downloadDir: String,
        fid: String,
        navigator: Navigator? = null,
        navLauncherPort: PlaybackNavLauncherPort,
    ) {
        // With a navigator, requestWebSubtitleSearch receives it and no dialog is opened here.
        // Without one, the search is requested with a null navigator, and the launcher port then
        // opens the search-upload dialog for the same fid.
        if (navigator != null) {
            requestWebSubtitleSearch(url, downloadDir, fid, navigator)
            return
        }
        requestWebSubtitleSearch(url, downloadDir, fid, null)
        navLauncherPort.open(
            context,
            SearchUploadSubtitleDialogNavKey(fid),
        )
    }
}

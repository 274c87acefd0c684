/*
 * Builds one ImdbWebNavKey from the file and share details and routes it to the IMDb web screen.
 * The fid is resolved with getRealFid and a null fid_org, unlike the router's calls, which pass
 * the model's fid_org.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey
import javax.inject.Inject

/**
 * Opens the IMDb web page through the navigator, or through the launcher with the context when no
 * navigator is given; the overlay port is held but not used here.
 */
internal class FilePreviewStackImdbWebOpenPlatformPortImpl @Inject constructor(
    private val navLauncherPlatformPort: FilePreviewNavLauncherPlatformPort,
    private val imdbWebOverlayPlatformPort: ImdbWebOverlayPlatformPort,
) : FilePreviewStackImdbWebOpenPlatformPort {
    override fun openImdbWeb(
        context: Context,
        fileName: String,
        ossFid: String,
        url: String,
        fid: String,
        fromUid: String,
        shareFid: String,
        navigator: Navigator?,
    ) {
        // The arguments are positional, so their order must follow ImdbWebNavKey's constructor; a
        // swap between same-typed strings would still compile.
        val navKey = ImdbWebNavKey(
            fileName,
            ossFid,
            fid.getRealFid(null),
            fromUid,
            shareFid,
            url,
        )
        if (navigator != null) {
            navigator.navigate(navKey)
        } else {
            // Context is non-null here, so a missing navigator always falls through to the
            // launcher.
            navLauncherPlatformPort.dispatch(context, navKey, newTask = true)
        }
    }
}

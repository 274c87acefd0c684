/*
 * Shows a 24 dp site icon by hosting a WebSiteIconView and giving it a favicon address built from
 * the URL's scheme and host, together with the site name.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradetro.videoplayer.view.WebSiteIconView

@Composable
fun CustomSiteFavicon(
    url: String,
    name: String,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context -> WebSiteIconView(context) },
        update = { view ->
            val uri = Uri.parse(url)
            val iconUrl = "${uri.scheme}://${uri.host}/favicon.ico"
            view.setAvatar(iconUrl, name)
        },
        modifier = modifier.size(24.dp)
    )
}

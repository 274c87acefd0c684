/*
 * Makes seven preview ports visible to a composable subtree by nesting three providers: the native
 * photo view port outermost, then the file switch platform port, then the metadata pane group,
 * which also carries the parent path and actions ports. Content composes once, at the innermost
 * level, so it can read every one of these locals.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort

/**
 * Each argument goes to exactly one provider, and the locals are all distinct, so the nesting
 * order does not change what content reads.
 */
@Composable
fun ProvideFilePreviewNativePreviewPorts(
    nativePhotoViewPort: NativePhotoViewPort,
    panePlatformPort: MetadataDetailPanePlatformPort,
    embeddedPlayerPort: MetadataDetailEmbeddedPlayerPort,
    videoInfoPort: MetadataDetailVideoInfoPort,
    parentPathPort: FileDetailParentPathPort,
    actionsPort: FileDetailActionsPort,
    fileSwitchPlatformPort: FileSwitchPlatformPort,
    content: @Composable () -> Unit,
) {
    ProvideNativePhotoViewPort(
        port = nativePhotoViewPort,
    ) {
        CompositionLocalProvider(
            LocalFileSwitchPlatformPort provides fileSwitchPlatformPort,
        ) {
            // The parent path and actions ports are bound here, so no separate
            // ProvideFileDetailPorts call is needed.
            ProvideMetadataDetailPanePorts(
                panePlatformPort = panePlatformPort,
                embeddedPlayerPort = embeddedPlayerPort,
                videoInfoPort = videoInfoPort,
                parentPathPort = parentPathPort,
                actionsPort = actionsPort,
                content = content,
            )
        }
    }
}

/*
 * Binds file detail and metadata pane ports to their composition locals so that descendant
 * composables can read them without receiving them as parameters. The two entry points overlap:
 * one binds only the parent path and actions ports, and the other binds those two plus the pane
 * platform, embedded player and video info ports.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort

/**
 * Use this where only the file detail ports are needed. If it is nested inside
 * ProvideMetadataDetailPanePorts, the innermost provider's values win for these two locals.
 */
@Composable
fun ProvideFileDetailPorts(
    parentPathPort: FileDetailParentPathPort,
    actionsPort: FileDetailActionsPort,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalFileDetailParentPathPort provides parentPathPort,
        LocalFileDetailActionsPort provides actionsPort,
        content = content,
    )
}

@Composable
fun ProvideMetadataDetailPanePorts(
    panePlatformPort: MetadataDetailPanePlatformPort,
    embeddedPlayerPort: MetadataDetailEmbeddedPlayerPort,
    videoInfoPort: MetadataDetailVideoInfoPort,
    parentPathPort: FileDetailParentPathPort,
    actionsPort: FileDetailActionsPort,
    content: @Composable () -> Unit,
) {
    // All five values are provided in one call, so content sees them together. The last two repeat
    // what ProvideFileDetailPorts binds.
    CompositionLocalProvider(
        LocalMetadataDetailPanePlatformPort provides panePlatformPort,
        LocalMetadataDetailEmbeddedPlayerPort provides embeddedPlayerPort,
        LocalMetadataDetailVideoInfoPort provides videoInfoPort,
        LocalFileDetailParentPathPort provides parentPathPort,
        LocalFileDetailActionsPort provides actionsPort,
        content = content,
    )
}

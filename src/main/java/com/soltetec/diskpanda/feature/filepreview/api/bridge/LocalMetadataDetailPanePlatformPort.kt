/*
 * Static composition local for the detail pane platform port; reading it without a provider fails
 * through error.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalMetadataDetailPanePlatformPort = staticCompositionLocalOf<MetadataDetailPanePlatformPort> {
    error("LocalMetadataDetailPanePlatformPort not provided")
}

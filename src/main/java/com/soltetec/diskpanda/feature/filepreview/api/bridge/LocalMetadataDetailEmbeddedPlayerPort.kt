/*
 * Static composition local for the embedded player port; reading it without a provider throws
 * IllegalStateException.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalMetadataDetailEmbeddedPlayerPort = staticCompositionLocalOf<MetadataDetailEmbeddedPlayerPort> {
    error("LocalMetadataDetailEmbeddedPlayerPort not provided")
}

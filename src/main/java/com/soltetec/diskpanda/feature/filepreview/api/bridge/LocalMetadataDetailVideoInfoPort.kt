/*
 * Static composition local for loading video info; reading it with no provider throws.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalMetadataDetailVideoInfoPort = staticCompositionLocalOf<MetadataDetailVideoInfoPort> {
    error("LocalMetadataDetailVideoInfoPort not provided")
}

/*
 * Static composition local for the file switch platform port; reading it without a provider
 * throws.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalFileSwitchPlatformPort = staticCompositionLocalOf<FileSwitchPlatformPort> {
    error("FileSwitchPlatformPort not provided")
}

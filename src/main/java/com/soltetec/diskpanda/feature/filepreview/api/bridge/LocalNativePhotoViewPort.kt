/*
 * Static composition local for the native photo view port; reading it without a provider throws.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNativePhotoViewPort = staticCompositionLocalOf<NativePhotoViewPort> {
    error("LocalNativePhotoViewPort not provided")
}

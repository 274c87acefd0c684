/*
 * Binds one native photo view port to its composition local for the given content.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalNativePhotoViewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort

@Composable
fun ProvideNativePhotoViewPort(
    port: NativePhotoViewPort,
    content: @Composable () -> Unit,
) {
    // A nested call with another port overrides this one within its own subtree.
    CompositionLocalProvider(
        LocalNativePhotoViewPort provides port,
        content = content,
    )
}

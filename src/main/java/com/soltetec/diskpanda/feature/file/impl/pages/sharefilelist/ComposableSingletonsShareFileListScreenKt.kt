/*
 * Holds one shared composable lambda that renders MyShareContent with an empty trailing lambda,
 * kept in an object so one instance is reused.
 */
@file:JvmName("ComposableSingletonsShareFileListScreenKt")
package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist

import androidx.compose.runtime.Composable

public object `ComposableSingletons$ShareFileListScreenKt` {
    internal val `lambda$-1172820622`: @Composable () -> Unit = @Composable {
        MyShareContent {}
    }
}

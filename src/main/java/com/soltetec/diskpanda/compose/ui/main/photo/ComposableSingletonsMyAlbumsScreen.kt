/*
 * Stores one composable lambda that draws AlbumItemHolder with its default arguments.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyAlbumsScreenKt {
    internal val albumPlaceholder: @Composable () -> Unit = {
        AlbumItemHolder()
    }
}

package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Function4

/**
 * Exposes a composable image content whose last argument receives the ImageView it creates, with
 * the modifier as the first argument.
 */
interface NativePhotoViewPort {
    val photoViewImageContent: @Composable (Modifier, (ImageView) -> Unit) -> Unit
}

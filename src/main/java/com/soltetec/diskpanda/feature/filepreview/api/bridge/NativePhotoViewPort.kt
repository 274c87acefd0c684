package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.Modifier
import kotlin.Function4

/**
 * Exposes a composable image content whose last argument is a factory creating the ImageView from
 * a Context.
 */
interface NativePhotoViewPort {
    val photoViewImageContent: Function4<String, Boolean, Modifier, Function1<Context, ImageView>, Unit>
}

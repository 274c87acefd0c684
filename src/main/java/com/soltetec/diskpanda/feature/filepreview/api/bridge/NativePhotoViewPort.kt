package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.Modifier
import pr.p_2

/**
 * Exposes a composable image content whose last argument is a factory creating the ImageView from
 * a Context.
 */
interface NativePhotoViewPort {
    val photoViewImageContent: p_2<String, Boolean, Modifier, Function1<Context, ImageView>, Unit>
}

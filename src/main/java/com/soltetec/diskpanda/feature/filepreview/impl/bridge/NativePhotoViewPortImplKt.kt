/*
 * Hosts the view-based PhotoView in Compose and hands the new instance to a callback so the caller
 * can set it up directly.
 */
@file:JvmName("NativePhotoViewPortImplKt")
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.soltetec.diskpanda.view.widget.photoview.PhotoView

@Composable
fun photoViewContent(
    modifier: Modifier,
    onViewReady: (PhotoView) -> Unit
) {
    AndroidView(
        factory = { context ->
            createPhotoView(context = context, onViewReady = onViewReady)
        },
        modifier = modifier
    )
}

private fun createPhotoView(
    context: Context,
    onViewReady: (PhotoView) -> Unit
): PhotoView {
    return PhotoView(context).apply {
        // MATCH_PARENT in both directions makes the PhotoView fill whatever size the modifier
        // gives the AndroidView host.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Because this runs inside the AndroidView factory, onViewReady fires once when the view
        // is created, before it is returned and attached, and not on each recomposition.
        onViewReady(this)
    }
}

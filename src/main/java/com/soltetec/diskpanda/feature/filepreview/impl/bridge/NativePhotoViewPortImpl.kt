/*
 * Exposes photoViewContent through the NativePhotoViewPort interface as a stored composable
 * lambda, so code that sees only the port can render it and receive the ImageView through its
 * callback.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort
import javax.inject.Inject

class NativePhotoViewPortImpl @Inject constructor() : NativePhotoViewPort {
    /**
     * Passes the modifier and the view callback straight to photoViewContent.
     */
    override val photoViewImageContent: @Composable (Modifier, (ImageView) -> Unit) -> Unit = { modifier, onViewReady ->
        photoViewContent(modifier = modifier, onViewReady = onViewReady)
    }
}

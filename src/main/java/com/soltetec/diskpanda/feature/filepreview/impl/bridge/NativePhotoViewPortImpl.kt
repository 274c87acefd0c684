package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort
import javax.inject.Inject

class NativePhotoViewPortImpl @Inject constructor() : NativePhotoViewPort {
    /**
     * Passes the model, condition and padding from the argument straight to PhotoViewImage.
     */
    override val photoViewImageContent: ComposableContent = {
        PhotoViewImage(
            model = it.model,
            condition = it.condition,
            contentPadding = it.contentPadding,
        )
    }
}

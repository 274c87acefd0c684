/*
 * Glide target that shows a loaded bitmap and then resizes the ImageView to the full display
 * width, with a height that keeps the bitmap's aspect ratio. A null resource leaves the view
 * unchanged.
 */
package com.soltetec.diskpanda.core.ui.widget.imageviewer

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

import kotlin.math.roundToInt

class ComicScaleTransformation(
    private val imageView: ImageView
) : ImageViewTarget<Bitmap>(imageView) {
    public override fun setResource(resource: Bitmap?) {
        resource?.let {
            imageView.setImageBitmap(it)

            // The width comes from the system display metrics, not from the parent view. For
            // example, a 1080 px screen and a 540×2000 bitmap give a scale of 2.0 and a height of
            // 4000.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val scale = screenWidth.toDouble() / it.width
            val height = (it.height * scale).roundToInt()

            val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height = height
            imageView.layoutParams = layoutParams
        }
    }
}

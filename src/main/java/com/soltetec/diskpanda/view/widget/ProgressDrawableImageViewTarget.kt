/*
 * Glide target that shows loaded drawables in the given ImageView; it overrides nothing from
 * DrawableImageViewTarget.
 */
package com.soltetec.diskpanda.view.widget

import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

class ProgressDrawableImageViewTarget(imageView: ImageView) :
    DrawableImageViewTarget(imageView) {

}

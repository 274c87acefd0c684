/*
 * Records a loaded bitmap's size on the message, sets the view's height to keep that aspect ratio
 * at the view's current width, then displays the bitmap.
 */
package com.soltetec.diskpanda.view.activity

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.utils.GlideUtils

class BitmapSizeTarget(private val item: Message, private val layoutParams: ViewGroup.LayoutParams, private val imageView: ImageView, private val activity: ChatActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        item.width = resource.width
        item.height = resource.height
        // Multiplies before dividing to keep integer precision: an 800x600 bitmap in a
        // 400-pixel-wide view gives 600*400/800 = 300.
        layoutParams.height = item.height * imageView.width / item.width
        GlideUtils.load(activity, resource, imageView)
    }
}

package com.soltetec.diskpanda.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Image loading into ImageViews through Glide. The model may be a URL or path string, a Uri, a
 * File, a drawable resource id or a GlideUrl. Nothing is loaded for an activity that is already
 * finishing or destroyed.
 */
object GlideUtils {

    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView) {
        val manager = requestManager(context, imageView) ?: return
        manager.load(model).into(imageView)
    }

    /**
     * Loads with a placeholder (also used on error). [placeholder] is a drawable resource id, or a
     * color value when it names no resource.
     */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView, placeholder: Int) {
        val manager = requestManager(context, imageView) ?: return
        withPlaceholder(manager.load(model), imageView, placeholder).into(imageView)
    }

    /** Rounded corners of [radiusDp] over a center crop, with [placeholder] as a resource id. */
    @JvmStatic
    fun loadWithCorner(context: Context?, model: Any?, imageView: ImageView, radiusDp: Int, placeholder: Int) {
        val manager = requestManager(context, imageView) ?: return
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(dp2px(imageView, radiusDp).coerceAtLeast(1)))
        withPlaceholder(manager.load(model), imageView, placeholder).apply(options).into(imageView)
    }

    @JvmStatic
    fun loadWithCorner(context: Context?, model: Any?, imageView: ImageView, radiusDp: Int) {
        val manager = requestManager(context, imageView) ?: return
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(dp2px(imageView, radiusDp).coerceAtLeast(1)))
        manager.load(model).apply(options).into(imageView)
    }

    /**
     * Rounded corners of [radiusDp] at the image's own size ([width] x [height] pixels, as the
     * server reports it), so the view keeps the picture's proportions.
     */
    @JvmStatic
    fun loadWithCornerOriginSize(context: Context?, model: Any?, imageView: ImageView, radiusDp: Int, width: Int, height: Int) {
        val manager = requestManager(context, imageView) ?: return
        var options = RequestOptions().transform(RoundedCorners(dp2px(imageView, radiusDp).coerceAtLeast(1)))
        if (width > 0 && height > 0) {
            options = options.override(width, height)
        }
        manager.load(model).apply(options).into(imageView)
    }

    /** A circle crop, e.g. for avatars; [sizeDp] sets the decoded size when above 0. */
    @JvmStatic
    fun loadWithCircle(context: Context?, model: Any?, imageView: ImageView, sizeDp: Int, placeholder: Int) {
        val manager = requestManager(context, imageView) ?: return
        var options = RequestOptions().transform(CircleCrop())
        if (sizeDp > 0) {
            val px = dp2px(imageView, sizeDp)
            options = options.override(px, px)
        }
        withPlaceholder(manager.load(model), imageView, placeholder).apply(options).into(imageView)
    }

    /** A blurred background of the image, blur radius 25. */
    @JvmStatic
    fun loadWithBlur(context: Context?, model: Any?, imageView: ImageView) {
        loadWithBlur(context, model, imageView, 25)
    }

    /** A blurred background with blur [radius]; radii above 25 blur a downsampled copy more. */
    @JvmStatic
    fun loadWithBlur(context: Context?, model: Any?, imageView: ImageView, radius: Int) {
        val manager = requestManager(context, imageView) ?: return
        val blur = if (radius > 25) BlurTransformation(25, (radius / 25).coerceAtLeast(1)) else BlurTransformation(radius.coerceIn(1, 25), 1)
        manager.load(model).apply(RequestOptions().transform(CenterCrop(), blur)).into(imageView)
    }

    private fun requestManager(context: Context?, imageView: ImageView): RequestManager? {
        val ctx = context ?: imageView.context ?: return null
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return null
        return Glide.with(ctx)
    }

    private fun <T> withPlaceholder(request: RequestBuilder<T>, imageView: ImageView, placeholder: Int): RequestBuilder<T> {
        return if (isResourceId(imageView.resources, placeholder)) {
            request.placeholder(placeholder).error(placeholder)
        } else {
            val drawable = ColorDrawable(placeholder)
            request.placeholder(drawable).error(drawable)
        }
    }

    private fun isResourceId(resources: Resources, id: Int): Boolean {
        if (id == 0 || (id ushr 24) == 0) return false
        return try {
            resources.getResourceTypeName(id)
            true
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    private fun dp2px(view: ImageView, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()
}

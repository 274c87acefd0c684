package com.soltetec.diskpanda.core.ui.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Glide set-up run at start, and plain image loading for the core modules.
 */
object GlideUtils {

    /** Builds the Glide singleton (reading the app's Glide module) so the first image load is quick. */
    @JvmStatic
    fun init(context: Context) {
        Glide.get(context.applicationContext)
    }

    /**
     * Loads [model] (URL or path string, File, Uri, GlideUrl, resource id) into [imageView];
     * nothing is loaded for an activity that is finishing or destroyed.
     */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView) {
        val ctx = context ?: imageView.context ?: return
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        Glide.with(ctx).load(model).into(imageView)
    }
}

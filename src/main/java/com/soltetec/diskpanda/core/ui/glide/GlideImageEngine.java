/*
 * Adapts Glide to the picker library's ImageEngine interface, so the picker's images, grid
 * thumbnails and album covers load through Glide. A single instance is created lazily by the
 * nested holder class and handed out by createGlideEngine. Every method first calls
 * ActivityCompatHelper.assertValidRequest and returns without doing anything when it fails.
 * Otherwise it works through a Glide request manager obtained for that context.
 */
package com.soltetec.diskpanda.core.ui.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 功能：图片加载引擎
 */
public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * Returns the same instance on every call. The holder class is initialised only on the first
     * call, and the JVM's class initialisation makes that thread-safe.
     */
    public static GlideImageEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 延迟初始化
     */
    public static final class InstanceHolder {
        static final GlideImageEngine instance = new GlideImageEngine();

        private InstanceHolder() {
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override decodes to at most maxWidth by maxHeight instead of the ImageView's measured
        // size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The request size of 180 by 180 is scaled by sizeMultiplier 0.5 to 90 by 90. The
        // transforms then run in array order, centre crop first and then 8-pixel corner rounding,
        // so the rounding applies to the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(8)})
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells always request a fixed 200 by 200 image, cropped to fill, whatever the cell's
        // measured size.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses every request held by this context's Glide request manager until resumeRequests
        // is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}

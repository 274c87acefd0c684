/*
 * Groups static one-line wrappers around Android platform calls for window cutout modes, default
 * typefaces, bottom app bar shadow colors, media retriever bitmap options and precomputed text
 * parameters. None of them checks the SDK level, so callers decide when each may run.
 */
package com.soltetec.diskpanda.core.ui;

import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class PlatformCompatUtils {
    public static void enableShortEdgesCutout(WindowManager.LayoutParams attributes) {
        // The raw int is written straight into the field, so it must match one of the platform's
        // cutout-mode constants.
        attributes.layoutInDisplayCutoutMode = 1;
    }

    public static void enableAlwaysCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = 3;
    }

    public static Typeface createTypeface(int style) {
        // The int goes to the three-argument Typeface.create as a weight, which the platform
        // limits to 1 to 1000, with italic forced off.
        return Typeface.create(Typeface.DEFAULT, style, false);
    }

    public static void clearAmbientShadowColor(BottomAppBar view) {
        view.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar view) {
        view.setOutlineSpotShadowColor(0);
    }

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildPrecomputedTextParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}

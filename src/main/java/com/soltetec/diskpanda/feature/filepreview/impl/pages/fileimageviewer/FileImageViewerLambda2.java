/*
 * Holds the arguments of one of four composable calls so that call can be re-run with a new
 * Composer and change flags. invoke switches on variant and forwards the same eight captured
 * values, in the same order, to the matching function: 0 goes to the image viewer, 1 and 2 to the
 * subtitle overlay functions, and anything else to the image preview. The two constructors fill
 * identical fields and differ only in where the dismiss callback sits among their parameters.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.FileImagePreviewScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleOverlayKt;

import kotlin.jvm.functions.Function2;

public final class FileImageViewerLambda2 implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final String title;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String subtitle;
    public final String path;
    public final Modifier modifier;
    public final String mimeType;
    public final int index;
    public final int count;

    public FileImageViewerLambda2(String title, String subtitle, String path, String mimeType, final kotlin.jvm.functions.Function0 function0, final Modifier modifier, final int n, final int n2, final int n3) {
        // n3 becomes the selector, while n and n2 are forwarded unchanged as the seventh and
        // eighth arguments of every target.
        this.variant = n3;
        this.title = title;
        this.subtitle = subtitle;
        this.path = path;
        this.mimeType = mimeType;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.index = n;
        this.count = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any value other than 0, 1 or 2, including negatives, reaches the default branch, so an
        // unexpected variant opens the image preview rather than throwing.
        switch (variant) {
            case 0:
                // The casts throw ClassCastException if the caller passes anything other than a
                // Composer and an Integer.
                return FileImageViewerScreenKt.restartFileImageViewer(title, subtitle, path, mimeType, onDismiss, modifier, index, count, (Composer) o, (Integer) o2);
            case 1:
                return TransCodeSubtitleOverlayKt.restartSubtitleOverlay(title, subtitle, path, mimeType, onDismiss, modifier, index, count, (Composer) o, (Integer) o2);
            case 2:
                return TransCodeSubtitleOverlayKt.restartSubtitleOverlayContent(title, subtitle, path, mimeType, onDismiss, modifier, index, count, (Composer) o, (Integer) o2);
            default:
                return FileImagePreviewScreenKt.restartFileImagePreview(title, subtitle, path, mimeType, onDismiss, modifier, index, count, (Composer) o, (Integer) o2);
        }
    }

    /**
     * Stores exactly the same fields as the first constructor, so callers using either argument
     * order build equivalent objects.
     */
    public FileImageViewerLambda2(String title, final kotlin.jvm.functions.Function0 function0, String subtitle, String path, String mimeType, final Modifier modifier, final int n, final int n2, final int n3) {
        this.variant = n3;
        this.title = title;
        this.onDismiss = function0;
        this.subtitle = subtitle;
        this.path = path;
        this.mimeType = mimeType;
        this.modifier = modifier;
        this.index = n;
        this.count = n2;
    }
}

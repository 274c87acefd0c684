package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.ui.graphics.h0_2;

import coil3.compose.AsyncImagePainter;

import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragVisual;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that carries one captured object whose type depends on kind.
 */
public final class FileImageViewerLambda implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final Object parent;

    public FileImageViewerLambda(Object obj, int kind) {
        this.kind = kind;
        this.parent = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captured object is cast per branch, so it must match the kind: bottom-bar
        // suppression for 0, drag visual for 1, and for anything else the state handed to the
        // success callback.
        switch (this.kind) {
            case 0:
                return FileImageViewerScreenKt.suppressBottomBarEffect((MainTabBottomBarSuppression) this.parent, (e0_2) obj);
            case 1:
                return FileImageViewerScreenKt.applyDragVisualLayer((FileSwitchDragVisual) this.parent, (h0_2) obj);
            default:
                // Called with a successful image painter state.
                return FileImageViewerScreenKt.onComicImageSuccess((f1_2) this.parent, (AsyncImagePainter.State.Success) obj);
        }
    }
}

/*
 * Wraps one captured object as a one-argument callback whose meaning depends on kind. Kind 0
 * treats it as a MainTabBottomBarSuppression for suppressBottomBarEffect in a
 * DisposableEffectScope. Kind 1 treats it as a FileSwitchDragVisual for applyDragVisualLayer on a
 * GraphicsLayerScope. Any other kind treats it as a MutableFloatState for onComicImageSuccess with
 * a successful image state.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import coil3.compose.AsyncImagePainter;

import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragVisual;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        switch (this.kind) {
            case 0:
                // Only this branch returns the target's result; the other two return Unit.
                return FileImageViewerScreenKt.suppressBottomBarEffect((MainTabBottomBarSuppression) this.parent, (DisposableEffectScope) obj);
            case 1:
                FileImageViewerScreenKt.applyDragVisualLayer((FileSwitchDragVisual) this.parent, (GraphicsLayerScope) obj);
                return Unit.INSTANCE;
            default:
                FileImageViewerScreenKt.onComicImageSuccess((MutableFloatState) this.parent, (AsyncImagePainter.State.Success) obj);
                return Unit.INSTANCE;
        }
    }
}

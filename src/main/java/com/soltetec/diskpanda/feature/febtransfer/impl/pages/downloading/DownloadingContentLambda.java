/*
 * Re-runs a top bar composable for either the downloading tab or the uploading tab, using the
 * arguments captured when it was built and the composer it is called with. Both targets take the
 * same parameter list, so one set of fields covers them.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadingContentLambda implements Function2 {
    // Chooses which tab's top content this shared lambda forwards to.
    public final int selector;

    public final boolean enabled;

    public final int titleRes;

    public final Function1 callback;

    public final Function0 action;

    public final Modifier modifier;

    public final int changed;

    public final int defaultFlags;

    public DownloadingContentLambda(boolean enabled, int titleRes, Function1 callback, Function0 action, Modifier modifier, int changed, int defaultFlags, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object composerChanged) {
        // Any non-zero selector draws the uploading top bar, and selector 0 draws the downloading
        // top content.
        if (selector != 0) {
            // The stored flags are ORed with 1 before updateChangedFlags, which sets the lowest
            // bit, e.g. changed 4 becomes 5. defaultFlags pass through unchanged.
            UploadingTabScreenKt.UploadingTopBar(enabled, titleRes, callback, action, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            return kotlin.Unit.INSTANCE;
        }
        DownloadingScreenKt.TopContent(enabled, titleRes, callback, action, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

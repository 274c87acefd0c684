/*
 * Replays one of three composables that each take a FilePreviewModel, a Function0 action and a
 * Modifier, serving as the function Compose calls to run that composable again. Kind 0 draws
 * BoundTvFileInfoHeader, kind 1 draws VideoBrowseBottomPanel, and any other value draws
 * VideoBrowseFileInfoRow. All three branches rebuild the changed mask the same way and return
 * Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewSections implements Function2 {
    // Selects which composable this restart lambda invokes.
    public final int kind;
    public final FilePreviewModel model;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * The captured changed bitmask. On each invoke, bit 0 is ORed in and the result is passed
     * through updateChangedFlags, so a stored 4 becomes 5 before that call.
     */
    public final int changedFlags;
    /**
     * The default bitmask, forwarded unchanged.
     */
    public final int defaultFlags;

    public VideoPreviewSections(FilePreviewModel model, Function0 action, Modifier modifier, int changedFlags,
            int defaultFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The composable produces no value, so invoke returns Unit.INSTANCE to satisfy
                    // Function2's Object result.
                    BoundTvFilePreviewSectionsKt.BoundTvFileInfoHeader(model, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    VideoBrowseBottomPanelKt.VideoBrowseBottomPanel(model, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Reached by any kind other than 0 or 1.
                    VideoBrowseFileInfoRowKt.VideoBrowseFileInfoRow(model, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

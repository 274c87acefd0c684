/*
 * Captures every argument of one composable call plus a kind code, so a single Function2 class can
 * later run FileDetailCommonSections, ApkNativePreview, OtherNativePreview or WebNativePreview
 * with a Composer supplied at call time. The constructor stores the nine values as given. invoke
 * casts its first argument to Composer and its second to Integer, then forwards the stored model,
 * strings, flag, modifier and defaults. The flags it passes on are the stored changed value with
 * bit 0 set, run through updateChangedFlags; the boxed int handed to invoke never reaches the
 * target.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function2;

/** Shared composable lambda; {@code kind} selects which preview body is invoked. */
public final class CommonSectionsContent implements Function2 {
    /**
     * Selects the body: 0 and 1 the common sections (one for each exit of that composable), 2 APK
     * preview, 3 other preview; any other value falls through to the web preview.
     */
    public final int kind;
    public final FilePreviewModel model;
    public final String sourceKind;
    public final String path;
    public final String mimeType;
    public final boolean showOpenable;
    public final Modifier modifier;
    /**
     * Flag word taken from the captured call; each invoke passes changed | 1 to
     * updateChangedFlags, so a stored 4 goes in as 5 and a stored 5 stays 5.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of every target, so whichever body runs sees the same
     * defaults mask the captured call had.
     */
    public final int defaults;

    /**
     * kind is the last parameter but is stored first; callers must pass it after defaults, not in
     * field order.
     */
    public CommonSectionsContent(FilePreviewModel model, String sourceKind, String path, String mimeType, boolean showOpenable, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.model = model;
        this.sourceKind = sourceKind;
        this.path = path;
        this.mimeType = mimeType;
        this.showOpenable = showOpenable;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 and 1 make identical calls with identical arguments; any kind outside 0 to 3,
        // negative values included, reaches WebNativePreview.
        switch (kind) {
            case 0:
                {
                    // A composerArg that is not a Composer, or a changedArg that is not an
                    // Integer, throws ClassCastException here before any composable runs; a null
                    // changedArg throws NullPointerException on unboxing.
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    FileDetailCommonSectionsKt.FileDetailCommonSections(model, sourceKind, path, mimeType, showOpenable, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    FileDetailCommonSectionsKt.FileDetailCommonSections(model, sourceKind, path, mimeType, showOpenable, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    ApkNativePreviewKt.ApkNativePreview(model, sourceKind, path, mimeType, showOpenable, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    OtherNativePreviewKt.OtherNativePreview(model, sourceKind, path, mimeType, showOpenable, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    WebNativePreviewKt.WebNativePreview(model, sourceKind, path, mimeType, showOpenable, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}

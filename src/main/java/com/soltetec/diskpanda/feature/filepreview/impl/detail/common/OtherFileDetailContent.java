/*
 * Holds a model, a modifier and two Compose flag words, so one Function2 can later run
 * FileDetailTimestamps (kind 0) or OtherFileDetailBody (any other kind) once a Composer is
 * supplied. invoke casts its two arguments and ignores the int's value. Both bodies get the same
 * stored model, modifier and defaults. They also get the stored changed word with bit 0 set,
 * passed through updateChangedFlags.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.OtherFileDetailScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function2;

/** Shared composable lambda; {@code kind} selects which detail body is invoked. */
public final class OtherFileDetailContent implements Function2 {
    public final int kind;
    public final FilePreviewModel model;
    public final Modifier modifier;
    /**
     * Flag word from the captured call; for example, a stored 2 is handed on as
     * updateChangedFlags(3).
     */
    public final int changed;
    public final int defaults;

    public OtherFileDetailContent(FilePreviewModel model, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 0 selects the timestamps; any other value, negative included, renders the full
        // body.
        switch (kind) {
            case 0:
                {
                    // Wrong argument types fail with ClassCastException here, before either body
                    // is entered.
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    FileDetailCommonSectionsKt.FileDetailTimestamps(model, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    OtherFileDetailScreenKt.OtherFileDetailBody(model, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}

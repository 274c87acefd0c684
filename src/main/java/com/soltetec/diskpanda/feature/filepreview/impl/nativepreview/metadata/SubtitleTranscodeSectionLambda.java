/*
 * Adapts a captured list into scoped composable content. Compose calls invoke with a receiver
 * scope, a Composer and a changed mask, and the list is passed with those three to a helper chosen
 * by kind. One helper lays out chips inside a flow row; the other two fill animated-visibility
 * content for the transcode list and the space usage list. Each helper's return value is returned
 * as is.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FlowRowScope;

import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Shared Function3 whose scope argument type depends on kind: case 0 expects FlowRowScope, the others
 * AnimatedVisibilityScope; a mismatched scope throws ClassCastException.
 */
public final class SubtitleTranscodeSectionLambda implements Function3 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final List items;

    public SubtitleTranscodeSectionLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                FlowRowScope scope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // The mask Compose supplied for this call is passed straight through and not
                // combined with anything, since this class stores no mask.
                return SubtitleSectionsKt.renderFlowRowChips(this.items, scope, composer, changedFlags);
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return TranscodeStatusSectionKt.animatedTranscodeListContent(this.items, scope, composer, changedFlags);
            }
            default: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return UserSpaceProgressKt.invokeSpaceListExtraItems(this.items, scope, composer, changedFlags);
            }
        }
    }
}

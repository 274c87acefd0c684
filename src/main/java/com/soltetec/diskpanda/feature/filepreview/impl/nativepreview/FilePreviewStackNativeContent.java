/*
 * Runs one of two image composables on a captured FilePreviewStackNativeSlotContent receiver. Kind
 * 0 calls FileImageViewer; every other kind calls FileImagePreview. Each gets the three stored
 * strings in order and the Composer passed to invoke. Unlike the detail lambdas, no defaults mask
 * is stored or forwarded. Only the changed word goes on, with bit 0 set and run through
 * updateChangedFlags.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/** Shared composable lambda; {@code kind} selects which slot body is invoked. */
public final class FilePreviewStackNativeContent implements Function2 {
    public final int kind;
    /**
     * Receiver the composables are called on; if it is null, invoke throws NullPointerException.
     */
    public final FilePreviewStackNativeSlotContent content;
    /**
     * The three strings are forwarded in constructor order, so swapping them at construction swaps
     * the composable's arguments.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final int changed;

    public FilePreviewStackNativeContent(FilePreviewStackNativeSlotContent content, String firstValue, String secondValue, String thirdValue, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // A stored changed of 8 reaches updateChangedFlags as 9; the boxed int handed
                    // to invoke is discarded.
                    content.FileImageViewer(firstValue, secondValue, thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    content.FileImagePreview(firstValue, secondValue, thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}

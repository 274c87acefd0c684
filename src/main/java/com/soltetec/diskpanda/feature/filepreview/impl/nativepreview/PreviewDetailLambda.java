/*
 * Defers one of two image-detail composables that take three captured strings and a callback. A
 * kind of 0 renders ImageFileDetailContent, and any other kind renders
 * FilePreviewStackPreviewHostKt.FileImageDetailPreviewContent. The incoming changed mask is
 * unboxed, but both calls are passed 0 as their mask, and invoke always returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewDetailLambda implements Function2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function1 callback;

    public PreviewDetailLambda(String firstText, String secondText, String thirdText, Function1 callback, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // Passes null for the argument after the callback, then 0 and 16 (only bit 4
                    // set) as the two trailing ints after the Composer.
                    ImageFileDetailContentKt.ImageFileDetailContent(firstText, secondText, thirdText, callback, null, composer, 0, 16);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // This call takes one trailing int fewer than ImageFileDetailContent, so only
                    // 0 follows the Composer.
                    FilePreviewStackPreviewHostKt.FileImageDetailPreviewContent(firstText, secondText, thirdText, callback, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}

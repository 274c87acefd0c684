/*
 * Defers one of two composable calls, JoinChannelScreenKt.renderHeader or
 * invokeImdbBindVideoNativePreview, behind a Function2 that takes a Composer and an int. The
 * constructor used fixes which call runs. Both calls receive the same two strings, three ints,
 * modifier and default mask, and differ only in the type of model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.imdb.ImdbBindVideoNativePreviewKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function2;

public final class NativePreviewContentLambda implements Function2 {

    // 0: model holds a String, 1: model holds a FilePreviewModel
    public final int kind_JoinChannelEntryProvider;
    /**
     * Shared Object slot so one field can carry either the String or the FilePreviewModel; invoke
     * casts it back according to the kind.
     */
    public final Object model;
    public final String rowContextContext;
    public final String errorMsg;
    public final int pix;
    public final int $$changed1;
    public final Modifier modifier;
    public final int $$changed;
    public final int $$default;

    public NativePreviewContentLambda(
            FilePreviewModel model,
            String rowContextContext,
            String errorMsg,
            int $$changed,
            int $$changed1,
            Modifier modifier2,
            int $$changed3,
            int $$default) {
        this.kind_JoinChannelEntryProvider = 1;
        this.model = model;
        this.rowContextContext = rowContextContext;
        this.errorMsg = errorMsg;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.modifier = modifier2;
        // The parameter named $$changed3 is stored in pix and passed in the slot after the
        // modifier, so keep that position if the argument order changes.
        this.pix = $$changed3;
        this.$$default = $$default;
    }

    /**
     * Argument order differs from the other constructor: here the String model is the third
     * parameter, and renderHeader also receives it third, after the two strings.
     */
    public NativePreviewContentLambda(
            String rowContextContext,
            String errorMsg,
            String model,
            int $$changed,
            int $$changed1,
            Modifier modifier2,
            int $$changed3,
            int $$default) {
        this.kind_JoinChannelEntryProvider = 0;
        this.rowContextContext = rowContextContext;
        this.errorMsg = errorMsg;
        this.model = model;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.modifier = modifier2;
        this.pix = $$changed3;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a Composer and o1 a non-null Integer. Kind 1, and any value other than 0, take
        // the default branch.
        switch (kind_JoinChannelEntryProvider) {
            case 0: {
                String text = (String) model;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return JoinChannelScreenKt.renderHeader(
                        rowContextContext,
                        errorMsg,
                        text,
                        $$changed,
                        $$changed1,
                        modifier,
                        pix,
                        $$default, composer, i);
            }
            default: {
                FilePreviewModel filePreviewModel = (FilePreviewModel) model;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return ImdbBindVideoNativePreviewKt.invokeImdbBindVideoNativePreview(filePreviewModel, rowContextContext, errorMsg, $$changed, $$changed1, modifier, pix, $$default, composer, i);
            }
        }
    }
}

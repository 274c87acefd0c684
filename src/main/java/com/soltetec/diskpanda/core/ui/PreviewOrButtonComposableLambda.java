/*
 * Holds seven captured values and, on invoke, forwards them with the composer and changed flags to
 * one of three helpers. Variant 0 calls ButtonComponentsKt.editTopLambda, variant 1 calls
 * PdfNativePreviewKt.renderPdfViewerScreen, and any other value calls
 * SearchScreenKt.searchTypeItem. Each branch returns the helper's result. The value field changes
 * type with the variant, so the variant and the value's type must agree or the cast in invoke
 * throws ClassCastException.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewOrButtonComposableLambda implements Function2 {
    // Selects which composable call this merged lambda performs.
    public final int variant;
    public final int firstInt;
    public final boolean flag;
    public final Function0 action;
    /**
     * Cast back to a Function0 for variant 0, a File for variant 1 and a String for every other
     * variant.
     */
    public final Object value;
    public final Modifier modifier;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Fixes variant 0, so the second action stored in value always meets the Function0 cast in
     * case 0.
     */
    public PreviewOrButtonComposableLambda(int firstInt, boolean flag, Function0 action, Function0 secondAction,
            Modifier modifier, int secondInt, int thirdInt) {
        variant = 0;
        this.firstInt = firstInt;
        this.flag = flag;
        this.action = action;
        this.value = secondAction;
        this.modifier = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Function0 secondAction = (Function0) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Here firstInt, flag and the first action come before the second action taken
                    // from value.
                    return ButtonComponentsKt.editTopLambda(firstInt, flag, action, secondAction, modifier, secondInt,
                            thirdInt, composer, changed);
                }
            case 1:
                {
                    File file = (File) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Here the captured value leads the arguments, ahead of firstInt, flag and
                    // action.
                    return PdfNativePreviewKt.renderPdfViewerScreen(file, firstInt, flag, action, modifier, secondInt,
                            thirdInt, composer, changed);
                }
            default:
                {
                    String text = (String) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return SearchScreenKt.searchTypeItem(text, firstInt, flag, action, modifier, secondInt, thirdInt,
                            composer, changed);
                }
        }
    }

    /**
     * With an explicit variant, value must be a Function0 for 0, a File for 1 and a String for 2
     * or any other number.
     */
    public PreviewOrButtonComposableLambda(Object value, int firstInt, boolean flag, Function0 action,
            Modifier modifier, int secondInt, int thirdInt, int variant) {
        this.variant = variant;
        this.value = value;
        this.firstInt = firstInt;
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}

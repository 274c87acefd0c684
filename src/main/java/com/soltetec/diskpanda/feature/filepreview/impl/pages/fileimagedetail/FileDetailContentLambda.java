/*
 * Bundles two lists, a no-argument action, a one-argument callback, a modifier and two ints. On
 * each two-argument call it forwards all seven, followed by the composer and changed flags it was
 * called with, to one content function picked by kind. Kind 0 reaches fileDetailItems, kind 1
 * reaches fileDetailSecondary, and every other value reaches audioDetailContent on the audio
 * detail screen. invoke() returns whatever that function returns.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileDetailContentLambda implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final List firstList;
    public final List secondList;
    public final kotlin.jvm.functions.Function0 action;
    public final Function1 itemAction;
    public final Modifier modifier;
    public final int excludedLabelIdsInput;
    public final int hasLabelAdmin;

    /**
     * The kind comes last in the argument list. The two ints are stored, and later passed on, in
     * the order they arrive, with excludedLabelIds first.
     */
    public FileDetailContentLambda(List firstList, List secondList, kotlin.jvm.functions.Function0 action, Function1 itemAction, Modifier modifier, int excludedLabelIds, int hasLabelAdmin, int kind) {
        this.kind = kind;
        this.firstList = firstList;
        this.secondList = secondList;
        this.action = action;
        this.itemAction = itemAction;
        this.modifier = modifier;
        this.excludedLabelIdsInput = excludedLabelIds;
        this.hasLabelAdmin = hasLabelAdmin;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                // Unboxing needs a non-null Integer, so a null second argument throws
                // NullPointerException here. A first argument that is not a Composer fails the
                // cast above.
                int changed = ((Integer) second).intValue();
                return ImageFileDetailContentKt.fileDetailItems(this.firstList, this.secondList, this.action, this.itemAction, this.modifier, this.excludedLabelIdsInput, this.hasLabelAdmin, composer, changed);
            case 1:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                return ImageFileDetailContentKt.fileDetailSecondary(this.firstList, this.secondList, this.action, this.itemAction, this.modifier, this.excludedLabelIdsInput, this.hasLabelAdmin, composer2, changed2);
            default:
                Composer composer3 = (Composer) first;
                int changed3 = ((Integer) second).intValue();
                return AudioDetailScreenKt.audioDetailContent(this.firstList, this.secondList, this.action, this.itemAction, this.modifier, this.excludedLabelIdsInput, this.hasLabelAdmin, composer3, changed3);
        }
    }
}

/*
 * Captures a list, a boolean, an int, a one-argument callback, a no-argument action, a modifier
 * and two more ints. On each call with a composer and changed flags, it forwards all eight and
 * then those two to a list-rendering function chosen by kind. Kind 0 goes to
 * invokeFileImageViewerContent in this package, and kinds 1 to 3 go to renderHomeFileListItems,
 * renderHomeVideoFiles and renderHomeImageFiles. Every other kind goes to renderHomeBookFiles in
 * HomeTabFileContentLegacyKt. Every target takes the same ten arguments in the same order, and its
 * result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentLegacyKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileImageViewerContentLambda implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final List items;
    public final boolean secondaryEnabled;
    public final int excludedLabelIdsInput;
    public final Function1 effectiveLabelsForLabelModal;
    public final kotlin.jvm.functions.Function0 action;
    public final Modifier modifier;
    public final int hasLabelAdmin;
    public final int flags;

    /**
     * The imageUrlForSlideshow argument lands in hasLabelAdmin and excludedLabelIds lands in
     * excludedLabelIdsInput. invoke() passes the first as the seventh argument and the second as
     * the third, with flags eighth.
     */
    public FileImageViewerContentLambda(List items, boolean secondaryEnabled, int excludedLabelIds, Function1 effectiveLabelsForLabelModal, kotlin.jvm.functions.Function0 action, Modifier modifier, int imageUrlForSlideshow, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.secondaryEnabled = secondaryEnabled;
        this.excludedLabelIdsInput = excludedLabelIds;
        this.effectiveLabelsForLabelModal = effectiveLabelsForLabelModal;
        this.action = action;
        this.modifier = modifier;
        this.hasLabelAdmin = imageUrlForSlideshow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 4 and any value outside 0 to 3, for example -1 or 7, reach renderHomeBookFiles. A
        // wrong kind therefore renders through the legacy book list rather than throwing.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                // Needs a non-null Integer as the second argument; a null throws
                // NullPointerException on unboxing before any target runs.
                int changed = ((Integer) second).intValue();
                return FileImageViewerScreenKt.invokeFileImageViewerContent(this.items, this.secondaryEnabled, this.excludedLabelIdsInput, this.effectiveLabelsForLabelModal, this.action, this.modifier, this.hasLabelAdmin, this.flags, composer, changed);
            case 1:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                return HomeTabFileContentKt.renderHomeFileListItems(this.items, this.secondaryEnabled, this.excludedLabelIdsInput, this.effectiveLabelsForLabelModal, this.action, this.modifier, this.hasLabelAdmin, this.flags, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) first;
                int changed3 = ((Integer) second).intValue();
                return HomeTabFileContentKt.renderHomeVideoFiles(this.items, this.secondaryEnabled, this.excludedLabelIdsInput, this.effectiveLabelsForLabelModal, this.action, this.modifier, this.hasLabelAdmin, this.flags, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) first;
                int changed4 = ((Integer) second).intValue();
                return HomeTabFileContentKt.renderHomeImageFiles(this.items, this.secondaryEnabled, this.excludedLabelIdsInput, this.effectiveLabelsForLabelModal, this.action, this.modifier, this.hasLabelAdmin, this.flags, composer4, changed4);
            default:
                Composer composer5 = (Composer) first;
                int changed5 = ((Integer) second).intValue();
                return HomeTabFileContentLegacyKt.renderHomeBookFiles(this.items, this.secondaryEnabled, this.excludedLabelIdsInput, this.effectiveLabelsForLabelModal, this.action, this.modifier, this.hasLabelAdmin, this.flags, composer5, changed5);
        }
    }
}
